package com.pelbetra.scenicview.view.dialog;

import android.app.Activity;

import com.pelbetra.scenicview.bean.PoiBean;

public class RouteDialog {
    private final Activity activity;
    private PoiBean poi;

    public RouteDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }

    public void show() {
    }
}
