package com.pelbetra.scenicview.ui.activity;

import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityLineBinding;
import com.szrc.dituo.R;

public class LineActivity extends BaseActivity<ActivityLineBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_line;
    }
}
