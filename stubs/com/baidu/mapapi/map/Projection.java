// Stand-in for the Baidu map SDK: a flat projection (rotation ignored).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    BaiduMap m;

    Projection(BaiduMap m) { this.m = m; }

    public Point toScreenLocation(LatLng p) {
        MapStatus s = m.status;
        double d = 360 / (256 * Math.pow(2, s.zoom));
        return new Point((int) Math.round(m.view.w() / 2.0 + (p.longitude - s.target.longitude) / d),
                (int) Math.round(m.view.h() / 2.0 - (p.latitude - s.target.latitude) / d));
    }

    public LatLng fromScreenLocation(Point p) {
        MapStatus s = m.status;
        double d = 360 / (256 * Math.pow(2, s.zoom));
        return new LatLng(s.target.latitude - (p.y - m.view.h() / 2.0) * d, s.target.longitude + (p.x - m.view.w() / 2.0) * d);
    }
}
