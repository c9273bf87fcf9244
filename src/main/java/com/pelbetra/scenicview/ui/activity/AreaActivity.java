/*
 * Measures the area of the polygon tapped on the map; it draws and reports only from three
 * vertices on.
 */
package com.pelbetra.scenicview.ui.activity;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.pelbetra.scenicview.databinding.ActivityAreaBinding;
import com.szrc.dituo.R;

import java.util.List;

public class AreaActivity extends MeasureActivity<ActivityAreaBinding> {

    public AreaActivity() {
        super(R.layout.activity_area, R.id.tv_area, 3);
    }

    @Override
    protected OverlayOptions overlay(List<LatLng> points) {
        return new PolygonOptions().points(points).fillColor(0x6633A1FF);
    }

    /** Equirectangular projection around the mean latitude, then the shoelace formula. */
    @Override
    protected String text(List<LatLng> points) {
        int n = points.size();
        // toRadians(R) gives the metres in one degree of arc, about 111195 m.
        double lat = 0, sum = 0, metresPerDegree = Math.toRadians(EARTH_RADIUS);
        for (int i = 0; i < n; i++) {
            LatLng a = points.get(i), b = points.get((i + 1) % n);
            // Averaging the vertex latitudes gives the one latitude used to shrink longitude
            // degrees.
            lat += a.latitude / n;
            sum += a.longitude * b.latitude - b.longitude * a.latitude;
        }
        // Degrees² become m² through metresPerDegree² and cos(mean lat). A 0.01° square at the
        // equator gives sum/2 = 1e-4, and 1e-4 × 111195² ≈ 1.236e6 m², shown as "面积：1.24 km²".
        return format("面积", Math.abs(sum) / 2 * metresPerDegree * metresPerDegree * Math.cos(Math.toRadians(lat)), 1e6, "m²");
    }
}
