/*
 * Concrete form of ActivityMainBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
