/*
 * Abstract binding that declares no view fields; its constructor only hands the component and root
 * to BindingBase.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;

/** MeasureActivity finds this screen's views by id, for the area and line tools alike. */
public abstract class ActivityLineBinding extends BindingBase {

    protected ActivityLineBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
