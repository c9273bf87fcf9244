/*
 * Concrete form of ActivityBaiduStreetBinding; all view lookup happens in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityBaiduStreetBindingImpl extends ActivityBaiduStreetBinding {
    public ActivityBaiduStreetBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
