/*
 * Concrete form of FragmentFirstBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class FragmentFirstBindingImpl extends FragmentFirstBinding {
    public FragmentFirstBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
