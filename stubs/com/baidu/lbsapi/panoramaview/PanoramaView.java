// Stand-in for the Baidu panorama renderer: shows the point as text.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

public class PanoramaView extends android.widget.TextView {
    public PanoramaView(Context c) { super(c); }
    public PanoramaView(Context c, android.util.AttributeSet a) { super(c, a); }

    public void setPanorama(double lng, double lat) {
        setText(String.format(java.util.Locale.US, "全景 %.5f, %.5f", lat, lng));
    }
}
