/*
 * Checks that PolicyActivity turns its type extra into a title and a page loaded in its WebView.
 * It also checks that the page's JavaScript bridge reports the app name, company and contact
 * number.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelbetra.scenicview.ui.activity.PolicyActivity;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    private PolicyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
    }

    private static String title(PolicyActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_order_title)).getText().toString();
    }

    private static String url(PolicyActivity activity) {
        // Reads the last URL the shadow WebView was asked to load; nothing is actually fetched.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void eachTypeHasItsTitleAndPage() {
        PolicyActivity agreement = open(PolicyActivity.USER_AGREEMENT);
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/user_agreement.html", url(agreement));
        PolicyActivity privacy = open(PolicyActivity.PRIVACY_POLICY);
        assertEquals("隐私政策", title(privacy));
        assertEquals("http://privacy.example/earthdq.html?n=街景地图&gs=街景地图工作室&qq=10000", url(privacy));
        // A type other than the two constants falls back to the combined agreement-and-privacy
        // page and title.
        PolicyActivity other = open(7);
        assertEquals("用户协议和隐私政策", title(other));
        assertEquals("file:///android_asset/user_agreement_and_privacy.html", url(other));
    }

    @Test
    public void pageReadsAppInfoThroughTheBridge() {
        WebView webView = open(PolicyActivity.USER_AGREEMENT).findViewById(R.id.webView);
        // The bridge is fetched by the name it was registered under with addJavascriptInterface,
        // then called directly like the page would call it.
        PolicyActivity.AppInfoBridge bridge = (PolicyActivity.AppInfoBridge) shadowOf(webView).getJavascriptInterface("DuanZiObject");
        assertEquals("街景地图", bridge.getAppName());
        assertEquals("街景地图工作室", bridge.getCompany());
        assertEquals("10000", bridge.getKefuQQ());
    }
}
