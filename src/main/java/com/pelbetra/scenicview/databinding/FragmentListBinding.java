/*
 * Binds a list fragment: a toolbar, a back area, a search entry, a title, a SmartRefreshLayout
 * around a RecyclerView, and an empty view. Its fields match ActivityScenicListBinding plus the
 * toolbar and search views, and the shared views use the same ids.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szrc.dituo.R;

public abstract class FragmentListBinding extends BindingBase {
    public final View layoutToolbar, backLayout, searchLayout, emptyView;
    public final TextView tvTitle;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView recyclerView;

    protected FragmentListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        layoutToolbar = find(R.id.layout_toolbar);
        backLayout = find(R.id.back_layout);
        searchLayout = find(R.id.search_layout);
        tvTitle = find(R.id.tv_title);
        smartRefreshLayout = find(R.id.smart_refresh_layout);
        recyclerView = find(R.id.recycler_view);
        emptyView = find(R.id.empty_view);
    }
}
