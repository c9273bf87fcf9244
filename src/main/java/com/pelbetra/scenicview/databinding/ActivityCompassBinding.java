package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.szrc.dituo.R;

public abstract class ActivityCompassBinding extends BindingBase {
    public final View ivBack;
    public final ImageView ivDial;
    public final TextView tvDegree, tvDirection;

    protected ActivityCompassBinding(Object c, View v) {
        super(c, v);
        ivBack = f(R.id.iv_back);
        ivDial = f(R.id.iv_dial);
        tvDegree = f(R.id.tv_degree);
        tvDirection = f(R.id.tv_direction);
    }
}
