package com.pelbetra.scenicview.databinding;

public class FragmentChinaScenicBindingImpl extends BindingBase {
    public FragmentChinaScenicBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
