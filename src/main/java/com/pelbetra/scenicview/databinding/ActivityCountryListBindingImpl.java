package com.pelbetra.scenicview.databinding;

public class ActivityCountryListBindingImpl extends BindingBase {
    public ActivityCountryListBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
