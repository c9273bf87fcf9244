/*
 * Binding with no view fields; callers reach its views only through getRoot().
 */
package com.pelbetra.scenicview.databinding;

public class FragmentZhinanzhenBindingImpl extends BindingBase {
    public FragmentZhinanzhenBindingImpl(Object bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
