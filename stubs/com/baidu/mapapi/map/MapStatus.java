// Stand-in for the Baidu map SDK (unset Builder parts: null/NaN).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom, rotate;

    MapStatus(LatLng t, float z, float r) { target = t; zoom = z; rotate = r; }

    public static class Builder {
        LatLng t;
        float z = Float.NaN, r = Float.NaN;

        public Builder target(LatLng v) { t = v; return this; }
        public Builder zoom(float v) { z = v; return this; }
        public Builder rotate(float v) { r = v; return this; }
        public MapStatus build() { return new MapStatus(t, z, r); }
    }
}
