// Stand-in for the Baidu location SDK (a device): Android's last known location.
package com.baidu.location;

import android.content.Context;
import android.location.*;
import android.os.*;

import java.util.*;

public class LocationClient {
    LocationManager lm;
    Geocoder geocoder;
    Handler handler = new Handler(Looper.getMainLooper());
    List<BDAbstractLocationListener> listeners = new ArrayList<>();
    int span;
    boolean started;

    public LocationClient(Context c) {
        lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(c);
    }

    public void registerLocationListener(BDAbstractLocationListener l) { listeners.add(l); }
    /**
     * Only the scan span is kept from the options; every other setting is ignored.
     */
    public void setLocOption(LocationClientOption o) { span = o.span; }
    public boolean isStarted() { return started; }
    public void stop() { started = false; handler.removeCallbacksAndMessages(null); }

    public void start() {
        if (!started) handler.post(this::report);
        started = true;
    }

    /**
     * Reports the newest cached Android fix instead of locating afresh as the real SDK does.
     */
    void report() {
        Location best = null;
        for (String p : lm.getAllProviders()) {
            try {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException ignored) {
            }
        }
        BDLocation b = new BDLocation();
        if (best != null) {
            b.lat = best.getLatitude();
            b.lng = best.getLongitude();
            b.radius = best.getAccuracy();
            try {
                // Here the city is looked up even when setIsNeedAddress was false, whereas the
                // real SDK honours that setting.
                b.city = geocoder.getFromLocation(b.lat, b.lng, 1).get(0).getLocality();
            } catch (Exception ignored) {
            }
        }
        for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(b);
        if (started && span >= 1000) handler.postDelayed(this::report, span);
    }
}
