/*
 * Concrete form of ActivityPolicyBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    public ActivityPolicyBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
