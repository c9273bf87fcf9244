package com.pelbetra.scenicview.databinding;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    public ActivityPolicyBindingImpl(Object c, android.view.View v) {
        super(c, v);
    }
}
