/*
 * Binds the back button, the dial image and the degree and direction texts, each found once by id
 * at construction. find casts each view to the field's type, so a layout view of another class
 * fails right there.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.szrc.dituo.R;

public abstract class ActivityCompassBinding extends BindingBase {
    public final View ivBack;
    public final ImageView ivDial;
    public final TextView tvDegree, tvDirection;

    protected ActivityCompassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = find(R.id.iv_back);
        ivDial = find(R.id.iv_dial);
        tvDegree = find(R.id.tv_degree);
        tvDirection = find(R.id.tv_direction);
    }
}
