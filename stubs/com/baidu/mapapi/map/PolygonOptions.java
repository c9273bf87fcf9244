// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class PolygonOptions extends OverlayOptions {
    { o = new Polygon(); }

    public PolygonOptions points(java.util.List<com.baidu.mapapi.model.LatLng> v) { o.points = v; return this; }
    /**
     * The colour is dropped in this stub, unlike the Baidu SDK, which fills the polygon with it.
     */
    public PolygonOptions fillColor(int v) { return this; }
}
