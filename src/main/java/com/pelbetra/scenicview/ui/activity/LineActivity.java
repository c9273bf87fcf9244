package com.pelbetra.scenicview.ui.activity;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.pelbetra.scenicview.databinding.ActivityLineBinding;
import com.szrc.dituo.R;

import java.util.List;

public class LineActivity extends MeasureActivity<ActivityLineBinding> {

    public LineActivity() {
        super(R.layout.activity_line, R.id.tv_length, 2);
    }

    @Override
    protected OverlayOptions overlay(List<LatLng> points) {
        return new PolylineOptions().points(points).color(0xFFFF5722).width(6);
    }

    /** Great circles, haversine formula. */
    @Override
    protected String text(List<LatLng> points) {
        double m = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double p = Math.toRadians(a.latitude), q = Math.toRadians(b.latitude), l = Math.toRadians(b.longitude - a.longitude);
            double h = Math.pow(Math.sin((q - p) / 2), 2) + Math.cos(p) * Math.cos(q) * Math.pow(Math.sin(l / 2), 2);
            m += 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
        }
        return format("距离", m, 1000, "m");
    }
}
