package com.pelbetra.scenicview.databinding;

public class ActivityGpsSpeedBindingImpl extends BindingBase {
    public ActivityGpsSpeedBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
