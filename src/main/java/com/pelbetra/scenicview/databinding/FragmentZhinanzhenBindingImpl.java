package com.pelbetra.scenicview.databinding;

public class FragmentZhinanzhenBindingImpl extends BindingBase {
    public FragmentZhinanzhenBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
