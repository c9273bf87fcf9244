package com.pelbetra.scenicview.databinding;

public class ActivityLineBindingImpl extends ActivityLineBinding {
    public ActivityLineBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
