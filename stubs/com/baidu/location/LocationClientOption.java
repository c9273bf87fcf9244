// Stand-in for the Baidu location SDK.
package com.baidu.location;

public class LocationClientOption {
    int span;

    public void setScanSpan(int ms) { span = ms; }
    public void setLocationMode(LocationMode m) {}
    /**
     * This stub ignores the coordinate type; the real SDK converts coordinates to the requested
     * type.
     */
    public void setCoorType(String t) {}
    public void setOpenGps(boolean b) {}
    public void setIsNeedAltitude(boolean b) {}
    public void setIsNeedAddress(boolean b) {}
    public void setIsNeedLocationDescribe(boolean b) {}
    public void setLocationNotify(boolean b) {}
    public void setNeedDeviceDirect(boolean b) {}

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }
}
