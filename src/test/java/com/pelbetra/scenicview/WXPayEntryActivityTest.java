/*
 * Checks that each WeChat pay response reaching WXPayEntryActivity turns into exactly one PayEvent
 * and closes the screen. The test instance subscribes itself to the default EventBus around each
 * test and collects events in a list. pay builds a PayResp and serialises it into a Bundle. It
 * sends the Bundle through the SDK's MMessageActV2 from a context that claims WeChat's package
 * name, so the resulting intent looks like it came from WeChat. It then takes the intent
 * Robolectric recorded and uses it to start the activity.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.net.net.event.PayEvent;
import com.pellatia.jiejing.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onPay on the posting thread. pay empties it again after each check.
     */
    private final List<PayEvent> events = new ArrayList<>();

    @Subscribe
    public void onPay(PayEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // The default EventBus is process-wide, so without this the instance would stay subscribed
        // into later tests.
        EventBus.getDefault().unregister(this);
    }

    /** Delivers a pay response the way WeChat's app sends it back to this app. */
    private PayEvent pay(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fixed value; the test expects it back unchanged as the event's order number.
        resp.extData = "order-42";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // This context reports WeChat's package name as the sender. getApplicationContext returns
        // this same wrapper, so SDK code that asks for the application context still sees the
        // overridden name rather than the real app's.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        }, args);
        // Robolectric records the intent instead of starting the activity. It is replayed here to
        // build WXPayEntryActivity with it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue("every response closes the screen", activity.isFinishing());
        // Exactly one event per response. Removing it keeps the list empty for the next call.
        assertEquals(1, events.size());
        return events.remove(0);
    }

    @Test
    public void payResponsesBecomePayEvents() {
        PayEvent paid = pay(0);
        assertTrue(paid.isSucceed());
        assertEquals("order-42", paid.getOrderNo());
        // WeChat's error codes: 0 is success, -2 is a user cancel and -1 is a general failure.
        PayEvent cancelled = pay(-2);
        assertEquals(false, cancelled.isSucceed());
        assertEquals("已取消", cancelled.getMsg());
        assertEquals("支付失败", pay(-1).getMsg());
    }
}
