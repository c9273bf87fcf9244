package com.pelbetra.scenicview.databinding;

public class FragmentWorldScenicBindingImpl extends BindingBase {
    public FragmentWorldScenicBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
