package com.pelbetra.scenicview.databinding;

import android.view.View;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.szrc.dituo.R;

public abstract class ActivityBaiduStreetBinding extends BindingBase {
    public final View ivBack;
    public final PanoramaView panoramaView;

    protected ActivityBaiduStreetBinding(Object c, View v) {
        super(c, v);
        ivBack = f(R.id.iv_back);
        panoramaView = f(R.id.panorama_view);
    }
}
