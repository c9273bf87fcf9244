package com.pelbetra.scenicview.databinding;

import android.view.View;

import com.szrc.dituo.R;

public abstract class FragmentUserBinding extends BindingBase {
    public final View tvUserAgreement, tvPrivacy;

    protected FragmentUserBinding(Object c, View v) {
        super(c, v);
        tvUserAgreement = f(R.id.tv_user_agreement);
        tvPrivacy = f(R.id.tv_privacy);
    }
}
