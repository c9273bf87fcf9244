// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(android.graphics.Bitmap b) { return new BitmapDescriptor(b); }
}
