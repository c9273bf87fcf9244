package com.pelbetra.scenicview.databinding;

public class ActivityListBindingImpl extends BindingBase {
    public ActivityListBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
