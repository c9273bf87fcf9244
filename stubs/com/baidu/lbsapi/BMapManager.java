// Stand-in for the Baidu panorama SDK's key check (a server): accepts.
package com.baidu.lbsapi;

public class BMapManager {
    public BMapManager(android.content.Context c) {}
    /**
     * This stub never calls the listener, unlike the real SDK.
     */
    public boolean init(MKGeneralListener l) { return true; }
}
