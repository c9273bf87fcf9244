/*
 * Builds the user tab from the fragment_user layout and wires its two text rows to open
 * PolicyActivity. Both rows open the same screen and differ only in the type constant they pass,
 * which PolicyActivity uses to pick its title and page.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelbetra.scenicview.databinding.FragmentUserBinding;
import com.pelbetra.scenicview.ui.activity.PolicyActivity;
import com.szrc.dituo.R;

/**
 * The user tab: the user agreement and the privacy policy.
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
        // The lambdas read activity when the row is clicked, not when initView runs.
        binding.tvUserAgreement.setOnClickListener(v -> PolicyActivity.startIntent(activity, PolicyActivity.USER_AGREEMENT));
        binding.tvPrivacy.setOnClickListener(v -> PolicyActivity.startIntent(activity, PolicyActivity.PRIVACY_POLICY));
    }
}
