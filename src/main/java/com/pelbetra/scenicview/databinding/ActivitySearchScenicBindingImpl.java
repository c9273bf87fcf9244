/*
 * Concrete form of ActivitySearchScenicBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivitySearchScenicBindingImpl extends ActivitySearchScenicBinding {
    public ActivitySearchScenicBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
