package com.pelbetra.scenicview;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelbetra.backend.BackendServer;
import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.constants.FeatureEnum;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and waits for what the app fetches in the background. */
public class TestSupport {

    static {
        BackendServer.start();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores login data in which MAP_VR is bought: only tests do this. */
    public static void pay() {
        CacheUtils.LoginData data = new CacheUtils.LoginData();
        data.needPay = false;
        data.features.add(FeatureEnum.MAP_VR.name());
        CacheUtils.setLoginData(data);
    }
}
