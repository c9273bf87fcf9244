/*
 * Application subclass that publishes itself through getInstance, resets the shared location, and
 * passes its context to SharePreferenceUtils when the process starts.
 */
package com.pelbetra.scenicview;

import android.app.Application;

import com.pelbetra.net.net.util.SharePreferenceUtils;
import com.pelbetra.scenicview.bean.PoiBean;

public class BaseApplication extends Application {
    /**
     * The user's last known position; screens read it before the first fix, so it is never null.
     */
    public static PoiBean currentLocation = new PoiBean();
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentLocation = new PoiBean();
        // Must come before any preference access: until then get only returns defaults and put
        // cannot reach a context.
        SharePreferenceUtils.init(this);
    }
}
