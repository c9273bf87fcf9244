package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.scenicview.databinding.ActivityScenicListBinding;
import com.szrc.dituo.R;

public class ScenicListActivity extends BaseActivity<ActivityScenicListBinding> {

    public static void startMe(Activity activity, long countryId, String countryName) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("countryId", countryId).putExtra("countryName", countryName));
    }

    public static void startMe(Activity activity, boolean international, String tag, boolean userUpload) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("international", international).putExtra("tag", tag).putExtra("userUpload", userUpload));
    }

    public static void startMe(Activity activity, String tag) {
        activity.startActivity(new Intent(activity, ScenicListActivity.class).putExtra("tag", tag));
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic_list;
    }
}
