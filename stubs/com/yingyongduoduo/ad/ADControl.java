// Stand-in for the ad SDK's controller (an ad service, not served): shows no ad.
package com.yingyongduoduo.ad;

import android.app.Activity;

public class ADControl {

    /** Would show the screen's ad; there is no ad service here. */
    public void c(Activity activity) {
    }
}
