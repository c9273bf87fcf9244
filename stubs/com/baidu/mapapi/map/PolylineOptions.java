// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class PolylineOptions extends OverlayOptions {
    { o = new Polyline(); }

    public PolylineOptions points(java.util.List<com.baidu.mapapi.model.LatLng> v) { o.points = v; return this; }
    /**
     * Colour here and width below are dropped in this stub, unlike the Baidu SDK, which draws the
     * line with them.
     */
    public PolylineOptions color(int v) { return this; }
    public PolylineOptions width(int v) { return this; }
}
