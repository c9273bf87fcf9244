package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.pelbetra.scenicview.bean.LollipopFixedWebView;
import com.szrc.dituo.R;

public abstract class ActivityScenicBinding extends BindingBase {
    public final View ivBack;
    public final TextView tvTitle;
    public final LollipopFixedWebView webView;

    protected ActivityScenicBinding(Object c, View v) {
        super(c, v);
        ivBack = f(R.id.iv_back);
        tvTitle = f(R.id.tv_title);
        webView = f(R.id.web_view);
    }
}
