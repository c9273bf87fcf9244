// Stand-in for the Baidu map SDK: a flat projection (rotation ignored).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    BaiduMap m;

    Projection(BaiduMap m) { this.m = m; }

    /** Degrees per pixel. */
    double d() { return 360 / (256 * Math.pow(2, m.status.zoom)); }

    public Point toScreenLocation(LatLng p) {
        LatLng t = m.status.target;
        return new Point((int) Math.round(m.view.w() / 2.0 + (p.longitude - t.longitude) / d()),
                (int) Math.round(m.view.h() / 2.0 - (p.latitude - t.latitude) / d()));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = m.status.target;
        return new LatLng(t.latitude - (p.y - m.view.h() / 2.0) * d(), t.longitude + (p.x - m.view.w() / 2.0) * d());
    }
}
