/*
 * Concrete form of ActivityLineBinding, adding nothing beyond the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityLineBindingImpl extends ActivityLineBinding {
    public ActivityLineBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
