package com.pelbetra.scenicview.databinding;

public class ActivityBuyVipBindingImpl extends BindingBase {
    public ActivityBuyVipBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
