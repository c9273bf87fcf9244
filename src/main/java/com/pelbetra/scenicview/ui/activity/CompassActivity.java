package com.pelbetra.scenicview.ui.activity;

import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityCompassBinding;
import com.szrc.dituo.R;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_compass;
    }
}
