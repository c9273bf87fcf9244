// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class MarkerOptions extends OverlayOptions {
    { o = new Marker(); }

    public MarkerOptions extraInfo(android.os.Bundle v) { o.extra = v; return this; }
    public MarkerOptions title(String v) { o.title = v; return this; }
    public MarkerOptions position(com.baidu.mapapi.model.LatLng v) { o.position = v; return this; }
    public MarkerOptions icon(BitmapDescriptor v) { o.icon = v; return this; }
}
