package com.pelbetra.scenicview.databinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
