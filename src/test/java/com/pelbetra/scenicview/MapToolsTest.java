/*
 * Tests the area, distance and compass tools by driving the Baidu MapView with synthetic taps and
 * a faked orientation sensor, then parsing the figures shown on screen.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.pelbetra.scenicview.ui.activity.*;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Taps around the fix (30°, 120°): 0.003° of latitude = 0.003 × π/180 × 6,371,000 = 333.6 m, 0.003° of
 * longitude = 333.6 × cos 30° = 288.9 m. A pixel at zoom 16 is 2.15e-5°, so figures are checked to 1%.
 */
@RunWith(RobolectricTestRunner.class)
public class MapToolsTest {

    /**
     * Fixes the current location at 30, 120 before launch, so the map opens centred there at zoom
     * 16 and the taps land at known offsets.
     */
    private static <T extends Activity> T start(Class<T> tool) {
        BaseApplication.currentLocation.setLatitude(30);
        BaseApplication.currentLocation.setLongitude(120);
        return TestSupport.launch(tool);
    }

    private static BaiduMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.map_view)).getMap();
    }

    /**
     * Projects a coordinate to its screen pixel on the map, then sends a down and an up event 50
     * ms apart at that spot.
     */
    private static void tap(Activity a, double lat, double lng) {
        MapView v = a.findViewById(R.id.map_view);
        Point p = v.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the text reads label, full-width colon, digits.digit, space, unit, and returns
     * the number. The label is two characters plus the colon, hence the cut from index 3. For
     * example, 面积：48185.3 m² loses its first three characters and the trailing " m²", leaving
     * 48185.3.
     */
    private static double figure(Activity a, int id, String label, String unit) {
        String s = text(a, id);
        assertTrue(s, s.matches(label + "：\\d+\\.\\d " + unit));
        return Double.parseDouble(s.substring(3, s.length() - unit.length() - 1));
    }

    @Test
    public void threeCornersGiveTheTriangleArea() {
        AreaActivity a = start(AreaActivity.class);
        assertEquals(30, map(a).getMapStatus().target.latitude, 0);
        assertEquals(16, map(a).getMapStatus().zoom, 0);
        // Two vertices still show the prompt; an area appears only once the third is tapped.
        tap(a, 30, 120);
        tap(a, 30, 119.997);
        assertEquals("点击地图添加顶点", text(a, R.id.tv_area));
        // The third tap closes the triangle, and the allowed error of 482 m² is 1% of the expected
        // area.
        tap(a, 30.003, 120);
        // A right triangle with legs 333.6 m and 288.9 m: 333.6 × 288.9 / 2 = 48,185 m².
        assertEquals(48185, figure(a, R.id.tv_area, "面积", "m²"), 482);
        assertEquals(3, ((Polygon) map(a).getOverlays().get(0)).getPoints().size());
    }

    @Test
    public void twoPointsGiveTheirDistanceAndClearLeavesNone() {
        LineActivity a = start(LineActivity.class);
        // The allowed error of 4.4 m is 1% of the expected 441.3 m.
        tap(a, 30, 120);
        tap(a, 30.003, 119.997);
        // Legs 333.6 m north and 288.9 m west: √(333.6² + 288.9²) = 441.3 m.
        assertEquals(441.3, figure(a, R.id.tv_length, "距离", "m"), 4.4);
        assertEquals(2, ((Polyline) map(a).getOverlays().get(0)).getPoints().size());
        // Clear removes the line overlay and puts the prompt text back.
        a.findViewById(R.id.btn_clear).performClick();
        assertTrue(map(a).getOverlays().isEmpty());
        assertEquals("点击地图添加顶点", text(a, R.id.tv_length));
    }

    @Test
    public void headingTurnsTheDialAndNamesTheDirection() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The orientation sensor is added before launch, so it exists when CompassActivity looks
        // it up to register its listener.
        Sensor s = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(s);
        CompassActivity a = TestSupport.launch(CompassActivity.class);
        // 东南 covers 112.5°..157.5°, 北 337.5°..22.5° (across 360).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, new float[]{123.4f, 0, 0}).build());
        assertEquals("123°东南", text(a, R.id.tv_degree) + text(a, R.id.tv_direction));
        // The dial turns by the negative heading, unrounded, while the shown degree is rounded. So
        // 123.4 shows 123, and 337.6 shows 338, which counts as 北 because it is at or past 337.5.
        assertEquals(-123.4f, a.findViewById(R.id.iv_dial).getRotation(), 0);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, new float[]{337.6f, 0, 0}).build());
        assertEquals("338°北", text(a, R.id.tv_degree) + text(a, R.id.tv_direction));
    }
}
