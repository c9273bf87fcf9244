/*
 * Binds a single title text by id; beyond the root, it is the only view this binding exposes.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.szrc.dituo.R;

public abstract class ActivityPolicyBinding extends BindingBase {
    public final TextView tvOrderTitle;

    protected ActivityPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tvOrderTitle = find(R.id.tv_order_title);
    }
}
