// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus s) { return new MapStatusUpdate(m -> s); }
    public static MapStatusUpdate zoomTo(float z) { return newMapStatus(new MapStatus(null, z, Float.NaN)); }
    public static MapStatusUpdate zoomIn() { return new MapStatusUpdate(m -> new MapStatus(null, m.status.zoom + 1, Float.NaN)); }
    public static MapStatusUpdate zoomOut() { return new MapStatusUpdate(m -> new MapStatus(null, m.status.zoom - 1, Float.NaN)); }

    /** Deepest whole zoom (clamped by BaiduMap) at which the bounds fit the view. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds b) {
        return new MapStatusUpdate(m -> new MapStatus(b.getCenter(), (float) Math.floor(Math.log(Math.min(
                m.view.w() / (b.northeast.longitude - b.southwest.longitude),
                m.view.h() / (b.northeast.latitude - b.southwest.latitude)) * 360 / 256) / Math.log(2)), Float.NaN));
    }
}
