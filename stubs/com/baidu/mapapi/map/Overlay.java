// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Overlay {
    android.os.Bundle extra;
    LatLng position;
    String title;
    BitmapDescriptor icon;
    java.util.List<LatLng> points;

    public android.os.Bundle getExtraInfo() { return extra; }
}
