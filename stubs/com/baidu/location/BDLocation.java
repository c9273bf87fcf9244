// Stand-in for the Baidu location SDK.
package com.baidu.location;

public class BDLocation {
    double lat = Double.MIN_VALUE, lng = Double.MIN_VALUE;
    float radius;
    String city;

    public double getLatitude() { return lat; }
    public double getLongitude() { return lng; }
    public float getRadius() { return radius; }
    public String getCity() { return city; }
}
