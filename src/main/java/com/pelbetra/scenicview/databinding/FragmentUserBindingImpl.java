package com.pelbetra.scenicview.databinding;

public class FragmentUserBindingImpl extends FragmentUserBinding {
    public FragmentUserBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
