package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivitySearchScenicBinding;
import com.szrc.dituo.R;

public class SearchScenicActivity extends BaseActivity<ActivitySearchScenicBinding> {

    public static void startMe(Activity activity, boolean international, String tag) {
        activity.startActivity(new Intent(activity, SearchScenicActivity.class).putExtra("international", international).putExtra("tag", tag));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_scenic;
    }
}
