// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class Marker extends Overlay {
    public com.baidu.mapapi.model.LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public BitmapDescriptor getIcon() { return icon; }
}
