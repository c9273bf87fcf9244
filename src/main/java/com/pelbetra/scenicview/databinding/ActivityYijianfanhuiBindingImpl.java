package com.pelbetra.scenicview.databinding;

public class ActivityYijianfanhuiBindingImpl extends BindingBase {
    public ActivityYijianfanhuiBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
