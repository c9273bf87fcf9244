/*
 * Concrete form of ActivityScenicBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityScenicBindingImpl extends ActivityScenicBinding {
    public ActivityScenicBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
