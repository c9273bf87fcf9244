package com.pelbetra.scenicview.databinding;

public class FragmentListBindingImpl extends FragmentListBinding {
    public FragmentListBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
