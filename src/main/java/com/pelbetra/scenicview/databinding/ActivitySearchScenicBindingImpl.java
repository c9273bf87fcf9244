package com.pelbetra.scenicview.databinding;

public class ActivitySearchScenicBindingImpl extends ActivitySearchScenicBinding {
    public ActivitySearchScenicBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
