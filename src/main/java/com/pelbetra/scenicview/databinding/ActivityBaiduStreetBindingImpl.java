package com.pelbetra.scenicview.databinding;

public class ActivityBaiduStreetBindingImpl extends ActivityBaiduStreetBinding {
    public ActivityBaiduStreetBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
