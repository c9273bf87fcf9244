/*
 * Concrete form of ActivitySearchBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    public ActivitySearchBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
