/*
 * Concrete form of ActivityCompassBinding; all view lookup happens in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
    public ActivityCompassBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
