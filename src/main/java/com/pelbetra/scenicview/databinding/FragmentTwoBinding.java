package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class FragmentTwoBinding extends BindingBase {
    public final MapView mapView;
    public final EditText etSearch;
    public final View ivClear, btnSearch, llAd, rlVip, ivCompass, ivMapType, ivLineGo, ivAreaGo, ivCompassGo, ivLocation, ivScaleIn, ivScaleOut;
    public final TextView tvNotice;

    protected FragmentTwoBinding(Object c, View v) {
        super(c, v);
        mapView = f(R.id.map_view);
        etSearch = f(R.id.et_search);
        ivClear = f(R.id.iv_clear);
        btnSearch = f(R.id.btn_search);
        llAd = f(R.id.ll_ad);
        rlVip = f(R.id.rl_vip);
        ivCompass = f(R.id.iv_compass);
        ivMapType = f(R.id.ivMapType);
        ivLineGo = f(R.id.ivLineGo);
        ivAreaGo = f(R.id.ivAreaGo);
        ivCompassGo = f(R.id.ivCompassGo);
        ivLocation = f(R.id.ivLocation);
        ivScaleIn = f(R.id.ivScaleIn);
        ivScaleOut = f(R.id.ivScaleOut);
        tvNotice = f(R.id.tv_notice);
    }
}
