package com.pelbetra.scenicview.databinding;

public class ActivityScenicListBindingImpl extends ActivityScenicListBinding {
    public ActivityScenicListBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
