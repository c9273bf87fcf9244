package com.pelbetra.scenicview.databinding;

public class ActivityScenicBindingImpl extends ActivityScenicBinding {
    public ActivityScenicBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
