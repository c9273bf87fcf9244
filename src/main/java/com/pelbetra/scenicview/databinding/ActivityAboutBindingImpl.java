/*
 * Binding that adds no view fields of its own; its views are reached only through getRoot().
 */
package com.pelbetra.scenicview.databinding;

public class ActivityAboutBindingImpl extends BindingBase {
    public ActivityAboutBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
