package com.pelbetra.scenicview.databinding;

public class ActivityContentBindingImpl extends BindingBase {
    public ActivityContentBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
