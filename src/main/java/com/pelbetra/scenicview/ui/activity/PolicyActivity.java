/*
 * Shows the user agreement, the privacy policy or a combined page in a WebView, chosen by an int
 * from the starting intent. The app name and the COMPANY_NAME and KEFU_QQ metadata values are
 * exposed to page scripts through AppInfoBridge under the name DuanZiObject. The privacy page also
 * receives the same three values as query parameters. A missing extra falls back to the local
 * agreement page, and any other type value loads the combined local page.
 */
package com.pelbetra.scenicview.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelbetra.net.net.util.PublicUtil;
import com.pelbetra.scenicview.databinding.ActivityPolicyBinding;
import com.szrc.dituo.R;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_POLICY = 2;
    private int type = USER_AGREEMENT;

    /**
     * Pass USER_AGREEMENT or PRIVACY_POLICY. Any other value shows the combined agreement and
     * privacy page.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing extra keeps USER_AGREEMENT.
            type = getIntent().getIntExtra("type", USER_AGREEMENT);
        }
        WebView webView = findViewById(R.id.webView);
        // The bridge is registered before any page loads, so scripts in each page below can call
        // it.
        webView.addJavascriptInterface(new AppInfoBridge(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings webSettings = webView.getSettings();
        //设置是否支持与JS交互
        webSettings.setJavaScriptEnabled(true);
        //设置布局排列方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置地理位置信息
        webSettings.setGeolocationEnabled(true);
        //开启本地DOM存储；默认false
        webSettings.setDomStorageEnabled(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        if (type == USER_AGREEMENT) {
            setCenterTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == PRIVACY_POLICY) {
            setCenterTitle("隐私政策");
            // The three %s slots take the app name, then COMPANY_NAME, then KEFU_QQ, in that
            // order.
            webView.loadUrl(String.format("http://privacy.example/earthdq.html?n=%s&gs=%s&qq=%s", PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
        } else {
            setCenterTitle("用户协议和隐私政策");
            webView.loadUrl("file:///android_asset/user_agreement_and_privacy.html");
        }
    }

    private void setCenterTitle(String text) {
        viewBinding.tvOrderTitle.setText(text);
    }

    public static class AppInfoBridge {
        private String appName;
        private String company;
        private String kefuQQ;

        public AppInfoBridge(Context context, String appName, String company, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
