/*
 * Concrete form of FragmentUserBinding; every view is resolved in the parent constructor.
 */
package com.pelbetra.scenicview.databinding;

public class FragmentUserBindingImpl extends FragmentUserBinding {
    public FragmentUserBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
