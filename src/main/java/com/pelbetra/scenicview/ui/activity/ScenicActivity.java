/*
 * Shows a scenic spot's web page under its name, and puts opening it behind a VIP check.
 */
package com.pelbetra.scenicview.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.scenicview.databinding.ActivityScenicBinding;
import com.szrc.dituo.R;

/**
 * One scenic spot: its name in the title bar and its page below.
 */
public class ScenicActivity extends BaseActivity<ActivityScenicBinding> {

    /**
     * The spot travels as a Serializable extra, which initView reads back.
     */
    public static void startMe(Activity activity, ScenicSpotVO scenic) {
        Intent intent = new Intent(activity, ScenicActivity.class);
        intent.putExtra("scenic", scenic);
        activity.startActivity(intent);
    }

    /** FirstFragment's VIP gate. */
    public static void open(BaseActivity<?> activity, ScenicSpotVO scenic) {
        // The dialog shows only when all three hold: the spot is VIP, payment is required, and
        // MAP_VR is not usable. If any one is false, the page opens.
        if (scenic.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            activity.showVipDialog();
        } else {
            startMe(activity, scenic);
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic;
    }

    @Override
    public void initView() {
        // Requires the "scenic" extra that startMe adds.
        ScenicSpotVO scenic = (ScenicSpotVO) getIntent().getSerializableExtra("scenic");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvTitle.setText(scenic.getName());
        // JavaScript is enabled so the spot's page can run its scripts.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.loadUrl(scenic.getUrl());
    }
}
