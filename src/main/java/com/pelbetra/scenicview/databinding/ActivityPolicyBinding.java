package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.szrc.dituo.R;

public abstract class ActivityPolicyBinding extends BindingBase {
    public final TextView tvOrderTitle;

    protected ActivityPolicyBinding(Object c, View v) {
        super(c, v);
        tvOrderTitle = f(R.id.tv_order_title);
    }
}
