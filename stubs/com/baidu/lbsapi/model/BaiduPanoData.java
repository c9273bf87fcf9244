// Stand-in for the Baidu panorama SDK.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    String pid;

    public BaiduPanoData(String pid) { this.pid = pid; }
    public boolean hasStreetPano() { return pid != null; }
    public String getPid() { return pid; }
}
