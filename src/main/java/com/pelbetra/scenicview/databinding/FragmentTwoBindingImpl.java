/*
 * Concrete form of FragmentTwoBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {
    public FragmentTwoBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
