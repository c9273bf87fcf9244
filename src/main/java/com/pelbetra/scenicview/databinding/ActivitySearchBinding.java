/*
 * Binds a search screen's back button, search button, text field and results list, each resolved
 * once by id when the binding is built.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.szrc.dituo.R;

public abstract class ActivitySearchBinding extends BindingBase {
    public final View ivBack, btnSearch;
    public final EditText etSearch;
    public final RecyclerView recyclerView;

    protected ActivitySearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = find(R.id.iv_back);
        btnSearch = find(R.id.btn_search);
        etSearch = find(R.id.et_search);
        recyclerView = find(R.id.recycler_view);
    }
}
