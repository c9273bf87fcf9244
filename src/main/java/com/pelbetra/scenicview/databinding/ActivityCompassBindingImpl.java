package com.pelbetra.scenicview.databinding;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
    public ActivityCompassBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
