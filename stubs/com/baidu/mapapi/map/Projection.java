// Stand-in for the Baidu map SDK: a flat projection (rotation ignored).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    BaiduMap m;

    Projection(BaiduMap m) { this.m = m; }

    double degreesPerPixel() { return 360 / (256 * Math.pow(2, m.status.zoom)); }

    /**
     * Latitude maps linearly here, unlike the Baidu SDK's Mercator projection.
     */
    public Point toScreenLocation(LatLng p) {
        LatLng t = m.status.target;
        return new Point((int) Math.round(m.view.w() / 2.0 + (p.longitude - t.longitude) / degreesPerPixel()),
                (int) Math.round(m.view.h() / 2.0 - (p.latitude - t.latitude) / degreesPerPixel()));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = m.status.target;
        return new LatLng(t.latitude - (p.y - m.view.h() / 2.0) * degreesPerPixel(), t.longitude + (p.x - m.view.w() / 2.0) * degreesPerPixel());
    }
}
