package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.szrc.dituo.R;

public abstract class ActivitySearchBinding extends BindingBase {
    public final View ivBack, btnSearch;
    public final EditText etSearch;
    public final RecyclerView recyclerView;

    protected ActivitySearchBinding(Object c, View v) {
        super(c, v);
        ivBack = f(R.id.iv_back);
        btnSearch = f(R.id.btn_search);
        etSearch = f(R.id.et_search);
        recyclerView = f(R.id.recycler_view);
    }
}
