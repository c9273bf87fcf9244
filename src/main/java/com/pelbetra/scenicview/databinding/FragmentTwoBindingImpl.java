package com.pelbetra.scenicview.databinding;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {
    public FragmentTwoBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
