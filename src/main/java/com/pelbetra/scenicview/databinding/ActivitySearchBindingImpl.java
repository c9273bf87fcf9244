package com.pelbetra.scenicview.databinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    public ActivitySearchBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
