/*
 * Binds the first tab's fragment: a toolbar, a search entry, a VIP text, five RecyclerViews
 * (country, VR, China street, world street, hometown), and four "more" texts named after four of
 * those lists. Each view is resolved once by id in the constructor, and an absent id leaves its
 * field null.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.szrc.dituo.R;

public abstract class FragmentFirstBinding extends BindingBase {
    public final View layoutToolbar, searchLayout;
    public final TextView tvVip, tvVrMore, tvChinaMore, tvWorldMore, tvHometownMore;
    public final RecyclerView rvCountry, rvVr, rvChinaStreet, rvWorldStreet, rvHometown;

    protected FragmentFirstBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        layoutToolbar = find(R.id.layout_toolbar);
        searchLayout = find(R.id.search_layout);
        tvVip = find(R.id.tv_vip);
        rvCountry = find(R.id.rv_country);
        rvVr = find(R.id.rv_vr);
        rvChinaStreet = find(R.id.rv_china_street);
        rvWorldStreet = find(R.id.rv_world_street);
        rvHometown = find(R.id.rv_hometown);
        tvVrMore = find(R.id.tv_vr_more);
        tvChinaMore = find(R.id.tv_china_more);
        tvWorldMore = find(R.id.tv_world_more);
        tvHometownMore = find(R.id.tv_hometown_more);
    }
}
