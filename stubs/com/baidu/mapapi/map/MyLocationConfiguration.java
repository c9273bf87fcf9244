// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    /**
     * Keeps none of its arguments in this stub, unlike the Baidu SDK, which applies them to the
     * location layer.
     */
    public MyLocationConfiguration(LocationMode m, boolean direction, BitmapDescriptor marker, int fill, int stroke) {}

    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }
}
