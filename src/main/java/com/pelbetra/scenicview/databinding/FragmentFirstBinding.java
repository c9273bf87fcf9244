package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.szrc.dituo.R;

public abstract class FragmentFirstBinding extends BindingBase {
    public final View layoutToolbar, searchLayout;
    public final TextView tvVip, tvVrMore, tvChinaMore, tvWorldMore, tvHometownMore;
    public final RecyclerView rvCountry, rvVr, rvChinaStreet, rvWorldStreet, rvHometown;

    protected FragmentFirstBinding(Object c, View v) {
        super(c, v);
        layoutToolbar = f(R.id.layout_toolbar);
        searchLayout = f(R.id.search_layout);
        tvVip = f(R.id.tv_vip);
        rvCountry = f(R.id.rv_country);
        rvVr = f(R.id.rv_vr);
        rvChinaStreet = f(R.id.rv_china_street);
        rvWorldStreet = f(R.id.rv_world_street);
        rvHometown = f(R.id.rv_hometown);
        tvVrMore = f(R.id.tv_vr_more);
        tvChinaMore = f(R.id.tv_china_more);
        tvWorldMore = f(R.id.tv_world_more);
        tvHometownMore = f(R.id.tv_hometown_more);
    }
}
