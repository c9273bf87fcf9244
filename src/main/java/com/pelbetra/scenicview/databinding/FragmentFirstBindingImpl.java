package com.pelbetra.scenicview.databinding;

public class FragmentFirstBindingImpl extends FragmentFirstBinding {
    public FragmentFirstBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
