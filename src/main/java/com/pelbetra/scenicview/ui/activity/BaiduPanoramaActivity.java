/*
 * Shows the street panorama at a coordinate passed in the intent.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityBaiduStreetBinding;
import com.szrc.dituo.R;

/**
 * The street panorama at one point.
 */
public class BaiduPanoramaActivity extends BaseActivity<ActivityBaiduStreetBinding> {

    /**
     * The coordinates travel as the double extras "lat" and "lng", which initView reads back.
     */
    public static void startMe(Activity activity, double lat, double lng) {
        Intent intent = new Intent(activity, BaiduPanoramaActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_baidu_street;
    }

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(v -> finish());
        // Longitude comes first in this call, and a missing extra falls back to 0.
        viewBinding.panoramaView.setPanorama(getIntent().getDoubleExtra("lng", 0), getIntent().getDoubleExtra("lat", 0));
    }
}
