/*
 * Measures the total length of the path tapped on the map, starting from two points.
 */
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
        double length = 0;
        // Sums each consecutive leg; the path is not closed back to the first point.
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
            double hav = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            // One degree of longitude along the equator gives hav = sin²(0.5°) and asin(√hav) =
            // 0.5° in radians, so the leg is 111195 m, shown as "距离：111.19 km".
            length += 2 * EARTH_RADIUS * Math.asin(Math.sqrt(hav));
        }
        return format("距离", length, 1000, "m");
    }
}
