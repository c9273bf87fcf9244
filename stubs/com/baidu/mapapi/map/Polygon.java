// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class Polygon extends Overlay {
    public java.util.List<com.baidu.mapapi.model.LatLng> getPoints() { return points; }
}
