/*
 * Shared engine of the map measuring screens: each map tap appends a point, the clear button
 * empties the list, and every change goes through update, which redraws the overlay and the result
 * text. Subclasses pass their layout, their result text view and their minimum point count, and
 * supply overlay and text. The layout must contain the map_view, btn_clear and iv_back views.
 */
package com.pelbetra.scenicview.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.pelbetra.scenicview.BaseApplication;
import com.szrc.dituo.R;

import java.util.ArrayList;
import java.util.List;

/** Map taps add points; the subclass draws and measures them. */
public abstract class MeasureActivity<VB extends ViewDataBinding> extends BaseActivity<VB> {
    /**
     * Mean Earth radius in metres, shared by the subclasses' formulas.
     */
    protected static final double EARTH_RADIUS = 6371000;
    private final int layout, textId, minPoints;
    /**
     * Points stay in tap order, which is the vertex order of the polygon and the leg order of the
     * line.
     */
    private final List<LatLng> points = new ArrayList<>();
    private BaiduMap map;

    /** Below minPoints: hint, no overlay. */
    protected MeasureActivity(int layout, int textId, int minPoints) {
        this.layout = layout;
        this.textId = textId;
        this.minPoints = minPoints;
    }

    protected abstract OverlayOptions overlay(List<LatLng> points);

    protected abstract String text(List<LatLng> points);

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return layout;
    }

    @Override
    public void initView() {
        map = ((MapView) findViewById(R.id.map_view)).getMap();
        double lat = BaseApplication.currentLocation.getLatitude();
        // A latitude of 0 skips the centring, and the map keeps its default view.
        if (lat != 0) {
            LatLng here = new LatLng(lat, BaseApplication.currentLocation.getLongitude());
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(here).zoom(16).build()));
        }
        map.setOnMapClickListener(p -> update(() -> points.add(p)));
        findViewById(R.id.btn_clear).setOnClickListener(v -> update(points::clear));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Runs update with no change, so the hint text shows before the first tap.
        update(() -> {});
    }

    /**
     * Every edit goes through here: it applies the change, then clears the map and redraws from
     * the whole list, so old overlays never pile up.
     */
    private void update(Runnable change) {
        change.run();
        map.clear();
        if (points.size() >= minPoints) {
            // A copy: the map keeps it.
            map.addOverlay(overlay(new ArrayList<>(points)));
        }
        ((TextView) findViewById(textId)).setText(points.size() < minPoints ? "点击地图添加顶点" : text(points));
    }

    /** "面积：123.4 m²", or from 1 k on "面积：1.23 km²". */
    protected static String format(String label, double value, double kilo, String unit) {
        // kilo is the step to the larger unit: 1000 for m to km, and 1e6 for m² to km². 999.9 m
        // stays "距离：999.9 m", while 1234 m becomes "距离：1.23 km".
        return value < kilo ? String.format("%s：%.1f %s", label, value, unit) : String.format("%s：%.2f k%s", label, value / kilo, unit);
    }
}
