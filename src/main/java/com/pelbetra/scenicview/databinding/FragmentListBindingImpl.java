/*
 * Concrete form of FragmentListBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class FragmentListBindingImpl extends FragmentListBinding {
    public FragmentListBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
