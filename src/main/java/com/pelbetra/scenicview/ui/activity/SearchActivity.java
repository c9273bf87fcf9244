package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivitySearchBinding;
import com.szrc.dituo.R;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    public static void startMe(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }
}
