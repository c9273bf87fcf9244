package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.szrc.dituo.R;

public abstract class ActivityAreaBinding extends BindingBase {
    public final MapView mapView;
    public final View ivBack, btnClear;
    public final TextView tvArea;

    protected ActivityAreaBinding(Object c, View v) {
        super(c, v);
        mapView = f(R.id.map_view);
        ivBack = f(R.id.iv_back);
        btnClear = f(R.id.btn_clear);
        tvArea = f(R.id.tv_area);
    }
}
