/*
 * Binds the tvUserAgreement and tvPrivacy entries. Both are typed as View, so only View methods
 * apply without a cast.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;

import com.szrc.dituo.R;

public abstract class FragmentUserBinding extends BindingBase {
    public final View tvUserAgreement, tvPrivacy;

    protected FragmentUserBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tvUserAgreement = find(R.id.tv_user_agreement);
        tvPrivacy = find(R.id.tv_privacy);
    }
}
