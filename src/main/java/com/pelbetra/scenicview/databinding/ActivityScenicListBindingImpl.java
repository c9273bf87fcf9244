/*
 * Concrete form of ActivityScenicListBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityScenicListBindingImpl extends ActivityScenicListBinding {
    public ActivityScenicListBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
