package com.pelbetra.scenicview.ui.activity;

import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityAreaBinding;
import com.szrc.dituo.R;

public class AreaActivity extends BaseActivity<ActivityAreaBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_area;
    }
}
