package com.pelbetra.scenicview.databinding;

public class ActivityAreaBindingImpl extends ActivityAreaBinding {
    public ActivityAreaBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
