/*
 * Shared base that turns ViewDataBinding into a plain view holder. Subclasses look up their views
 * once with find, and every binding hook is stubbed out.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the bindings: their layouts have no variables or expressions, only views by id. */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object bindingComponent, View root) {
        // The final argument 0 means no local fields are observed. As a result, the change and
        // binding hooks below never have work to do.
        super(bindingComponent, root, 0);
    }

    /**
     * Searches under the root view. The result is cast to whatever type the caller assigns it to,
     * so a mismatched view class throws ClassCastException there. An id absent from the layout
     * yields null.
     */
    protected <T extends View> T find(int id) {
        return getRoot().findViewById(id);
    }

    @Override
    protected boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // false tells the caller that no variable with this id is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked dirty.
        return false;
    }
}
