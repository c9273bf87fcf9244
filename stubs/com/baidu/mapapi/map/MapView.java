// Stand-in for the Baidu map SDK (a renderer, not served): a plain panel; taps become clicks.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.MotionEvent;

public class MapView extends android.widget.FrameLayout {
    BaiduMap map = new BaiduMap(this);

    public MapView(Context c) { this(c, null); }
    public MapView(Context c, android.util.AttributeSet a) { super(c, a); }
    public BaiduMap getMap() { return map; }
    int w() { return getWidth() > 0 ? getWidth() : 480; }
    int h() { return getHeight() > 0 ? getHeight() : 800; }
    public void showZoomControls(boolean b) {}
    /**
     * These lifecycle methods do nothing here. The real MapView needs them to pause, resume and
     * free its renderer.
     */
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(android.os.Bundle b) {}
    public void onDestroy() {}

    @Override
    protected void onLayout(boolean c, int l, int t, int r, int b) {
        if (!isLaidOut()) post(map::loaded);
        super.onLayout(c, l, t, r, b);
    }

    /** A touch under 500 ms is a tap. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && e.getEventTime() - e.getDownTime() < 500) {
            map.tap(new android.graphics.Point((int) e.getX(), (int) e.getY()));
        }
        return true;
    }
}
