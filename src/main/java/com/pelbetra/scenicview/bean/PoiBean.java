/*
 * Place record (name, address, city, coordinates, world flag) that is mutable through setters. It
 * can be built empty, from JSON, or from a Parcel. Parcelable support lets it pass between
 * components; the private Parcel constructor and writeToParcel must keep the same field order.
 */
package com.pelbetra.scenicview.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PoiBean implements Parcelable {
    private String name, address, city;
    private double latitude, longitude;
    private boolean world;

    /**
     * Leaves the strings null, the coordinates 0.0 and world false.
     */
    public PoiBean() {
    }

    /**
     * Missing keys give "" for the strings, NaN for latitude and longitude, and false for world.
     * This differs from the no-arg constructor's nulls and zeros.
     */
    public PoiBean(JSONObject o) {
        name = o.optString("name");
        address = o.optString("address");
        city = o.optString("city");
        latitude = o.optDouble("latitude");
        longitude = o.optDouble("longitude");
        world = o.optBoolean("world");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both, or every later value shifts.
     */
    private PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // world travels as an int: 1 for true, 0 for false. Any nonzero value reads back as true.
        world = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(world ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable needs this public static CREATOR. It rebuilds an instance through the private
     * Parcel constructor and allocates typed arrays of the requested size.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) { return new PoiBean(in); }

        @Override
        public PoiBean[] newArray(int size) { return new PoiBean[size]; }
    };

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public boolean isWorld() { return world; }

    public void setWorld(boolean world) { this.world = world; }
}
