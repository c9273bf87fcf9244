package com.pelbetra.scenicview.databinding;

public class ActivityAboutBindingImpl extends BindingBase {
    public ActivityAboutBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
