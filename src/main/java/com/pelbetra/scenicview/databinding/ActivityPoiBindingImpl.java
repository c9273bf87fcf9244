package com.pelbetra.scenicview.databinding;

public class ActivityPoiBindingImpl extends ActivityPoiBinding {
    public ActivityPoiBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
