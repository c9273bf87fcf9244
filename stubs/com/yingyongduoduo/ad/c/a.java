// Stand-in for the ad SDK's configuration (an ad service, not served): no ad is configured here.
package com.yingyongduoduo.ad.c;

public class a {

    /** Whether ads are switched on for this app: never here. */
    public static boolean H() {
        return false;
    }

    /** The notice text that the ad service hands out: none here. */
    public static String f() {
        return "";
    }
}
