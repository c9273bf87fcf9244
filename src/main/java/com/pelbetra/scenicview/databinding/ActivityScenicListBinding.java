package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szrc.dituo.R;

public abstract class ActivityScenicListBinding extends BindingBase {
    public final View backLayout, emptyView;
    public final TextView tvTitle;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView recyclerView;

    protected ActivityScenicListBinding(Object c, View v) {
        super(c, v);
        backLayout = f(R.id.back_layout);
        tvTitle = f(R.id.tv_title);
        smartRefreshLayout = f(R.id.smart_refresh_layout);
        recyclerView = f(R.id.recycler_view);
        emptyView = f(R.id.empty_view);
    }
}
