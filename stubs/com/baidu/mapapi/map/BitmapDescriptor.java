// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    Bitmap bitmap;

    BitmapDescriptor(Bitmap b) { bitmap = b; }
    public Bitmap getBitmap() { return bitmap; }
}
