package com.pelbetra.scenicview.databinding;

public class ActivityShareAppBindingImpl extends BindingBase {
    public ActivityShareAppBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
