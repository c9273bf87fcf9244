// Stand-in for the Baidu map SDK (a renderer, not served): keeps map state; draws nothing.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.*;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;
    MapView view;
    Projection projection = new Projection(this);
    List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0);
    int type;
    boolean loaded, myLoc;
    MyLocationData data;
    OnMapLoadedCallback onLoaded;
    OnMapStatusChangeListener onStatus;
    OnMarkerClickListener onMarker;
    OnMapClickListener onClick;

    BaiduMap(MapView v) { view = v; setMapType(MAP_TYPE_NORMAL); }
    public void setMapType(int t) { type = t; view.setBackgroundColor(t == MAP_TYPE_SATELLITE ? 0xFF2F4F2F : 0xFFF2EAD8); }
    public int getMapType() { return type; }
    public float getMinZoomLevel() { return 4; }
    public float getMaxZoomLevel() { return 21; }
    public MapStatus getMapStatus() { return status; }
    /**
     * This stub ignores the duration and applies the change at once, whereas the real SDK animates
     * over ms.
     */
    public void animateMapStatus(MapStatusUpdate u, int ms) { animateMapStatus(u); }

    public void animateMapStatus(MapStatusUpdate u) {
        MapStatus n = u.f.apply(this), s = status;
        s = status = new MapStatus(n.target != null ? n.target : s.target,
                Float.isNaN(n.zoom) ? s.zoom : Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), n.zoom)), Float.isNaN(n.rotate) ? s.rotate : n.rotate);
        // All three callbacks fire right away inside this call. The real SDK reports them as the
        // animation runs.
        if (onStatus != null) {
            onStatus.onMapStatusChangeStart(s);
            onStatus.onMapStatusChange(s);
            onStatus.onMapStatusChangeFinish(s);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { onStatus = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { onMarker = l; }
    public void setOnMapClickListener(OnMapClickListener l) { onClick = l; }
    void loaded() { loaded = true; setOnMapLoadedCallback(onLoaded); }

    public void setOnMapLoadedCallback(OnMapLoadedCallback c) {
        onLoaded = c;
        if (loaded && c != null) c.onMapLoaded();
    }

    void tap(Point p) {
        for (Overlay o : getOverlays()) {
            Point q = o instanceof Marker ? projection.toScreenLocation(((Marker) o).position) : null;
            if (q != null && Math.hypot(q.x - p.x, q.y - p.y) <= 30) {
                if (onMarker != null) onMarker.onMarkerClick((Marker) o);
                return;
            }
        }
        if (onClick != null) onClick.onMapClick(projection.fromScreenLocation(p));
    }

    public Overlay addOverlay(OverlayOptions o) { overlays.add(o.o); return o.o; }
    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }
    public void clear() { overlays.clear(); }
    public void setMyLocationData(MyLocationData d) { data = d; }
    public MyLocationData getLocationData() { return data; }
    /**
     * This stub ignores the configuration, whereas the real SDK uses it to style the location
     * layer.
     */
    public void setMyLocationConfiguration(MyLocationConfiguration c) {}
    public void setMyLocationEnabled(boolean b) { myLoc = b; }
    public boolean isMyLocationEnabled() { return myLoc; }
    public Projection getProjection() { return projection; }

    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker m); }
    public interface OnMapClickListener { void onMapClick(LatLng p); }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus s);
        void onMapStatusChangeStart(MapStatus s, int reason);
        void onMapStatusChange(MapStatus s);
        void onMapStatusChangeFinish(MapStatus s);
    }
}
