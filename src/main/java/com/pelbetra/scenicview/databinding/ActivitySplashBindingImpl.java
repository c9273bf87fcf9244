package com.pelbetra.scenicview.databinding;

public class ActivitySplashBindingImpl extends BindingBase {
    public ActivitySplashBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
