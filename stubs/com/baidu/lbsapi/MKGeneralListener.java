// Stand-in for the Baidu panorama SDK.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
