/*
 * Binds the back button, a title and a web view. The web view field has the LollipopFixedWebView
 * type, so the layout must declare that class for find's cast to succeed.
 */
package com.pelbetra.scenicview.databinding;

import android.view.View;
import android.widget.TextView;

import com.pelbetra.scenicview.bean.LollipopFixedWebView;
import com.szrc.dituo.R;

public abstract class ActivityScenicBinding extends BindingBase {
    public final View ivBack;
    public final TextView tvTitle;
    public final LollipopFixedWebView webView;

    protected ActivityScenicBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = find(R.id.iv_back);
        tvTitle = find(R.id.tv_title);
        webView = find(R.id.web_view);
    }
}
