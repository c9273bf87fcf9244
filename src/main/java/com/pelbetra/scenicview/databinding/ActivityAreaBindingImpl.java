/*
 * Concrete form of ActivityAreaBinding, adding nothing beyond the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityAreaBindingImpl extends ActivityAreaBinding {
    public ActivityAreaBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
