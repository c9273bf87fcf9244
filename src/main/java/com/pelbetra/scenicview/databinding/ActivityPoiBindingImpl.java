/*
 * Concrete form of ActivityPoiBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class ActivityPoiBindingImpl extends ActivityPoiBinding {
    public ActivityPoiBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
