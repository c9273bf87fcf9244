package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class ActivityLineBinding extends BindingBase {
    public final MapView mapView;
    public final View ivBack, btnClear;
    public final TextView tvLength;

    protected ActivityLineBinding(Object c, View v) {
        super(c, v);
        mapView = f(R.id.map_view);
        ivBack = f(R.id.iv_back);
        btnClear = f(R.id.btn_clear);
        tvLength = f(R.id.tv_length);
    }
}
