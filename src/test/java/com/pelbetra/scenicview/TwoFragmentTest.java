/*
 * Every test starts with open. open plants a GPS last-known fix at 31.24, 121.49 with 20 m
 * accuracy and grants coarse and fine location when asked. It then launches MainActivity and
 * switches to the map tab. It returns the BaiduMap once the map view exists and, when permission
 * was granted, once location data has arrived. The stub BaiduMap applies each status change and
 * calls its listeners inside the call itself, so asserts can follow an action directly. search
 * reads the activity that open stores, so open must run first.
 */
package com.pelbetra.scenicview;

import static com.pelbetra.scenicview.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.baidu.mapapi.map.*;
import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.pelbetra.scenicview.ui.activity.PoiActivity;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The map tab, with the phone at the Bund in Shanghai. */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {
    /**
     * Set by open; search and the tests read it.
     */
    private MainActivity activity;

    private BaiduMap open(boolean granted) {
        if (granted) {
            // Granted before launch, so the app already holds the permissions when it starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.24);
        fix.setLongitude(121.49);
        fix.setAccuracy(20);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The LocationClient stub reads last-known fixes from this LocationManager and reports the
        // newest one. That makes this fix the location that location listeners receive.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        activity = TestSupport.launch(MainActivity.class);
        activity.findViewById(R.id.llTabTwo).performClick();
        // map_view exists only once the tab's content has been added, so the test waits rather
        // than assuming it is there.
        waitUntil(() -> activity.findViewById(R.id.map_view) != null);
        BaiduMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        // Without permission no location data is expected, so !granted ends the wait at once.
        waitUntil(() -> !granted || map.getLocationData() != null);
        return map;
    }

    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void aFixFillsTheLocationAndCentresTheMap() {
        BaiduMap map = open(true);
        assertEquals(31.24, BaseApplication.currentLocation.getLatitude(), 0);
        assertEquals(31.24, map.getMapStatus().target.latitude, 0);
        assertEquals(121.49, map.getMapStatus().target.longitude, 0);
        assertEquals(10, map.getMapStatus().zoom, 0);
        assertEquals(20, map.getLocationData().accuracy, 0);
    }

    @Test
    public void withoutPermissionTheRationaleAsksAndNoToolOpens() {
        open(false);
        // A rationale dialog shows before any system request.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // Two permissions are requested: coarse and fine.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Activity.requestPermissions starts an activity with this action, which is how
        // Robolectric records the request. This line also takes that intent off the queue, so the
        // assertNull checks below see only what the tool taps start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        for (int tool : new int[]{R.id.ivAreaGo, R.id.ivLineGo, R.id.ivCompassGo}) {
            activity.findViewById(tool).performClick();
            // A dialog is still showing after each tap, and no new screen opens.
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void searchMarksThePlacesAndATapOpensOne() {
        BaiduMap map = open(true);
        search("上海");
        // Two places come back for this keyword; the wait covers the background search.
        waitUntil(() -> map.getOverlays().size() == 2);
        // Index 1 assumes the markers were added in reply order, with 外滩 second.
        Marker bund = (Marker) map.getOverlays().get(1);
        assertEquals("外滩", bund.getTitle());
        // The bounds of 中山公园 (31.2231, 121.4165) and 外滩 (31.24, 121.4904).
        assertEquals(31.23155, map.getMapStatus().target.latitude, 1e-9);
        // These are the midpoints of the bounds: (31.2231 + 31.24) / 2 = 31.23155 and (121.4165 +
        // 121.4904) / 2 = 121.45345.
        assertEquals(121.45345, map.getMapStatus().target.longitude, 1e-9);
        MapView view = activity.findViewById(R.id.map_view);
        Point p = map.getProjection().toScreenLocation(bund.getPosition());
        // The tap has to land inside the view, or MapView never receives it.
        assertTrue(p.x > 0 && p.x < view.getWidth());
        long t = SystemClock.uptimeMillis();
        // Down and up are 50 ms apart, under the stub MapView's 500 ms limit, so the pair counts
        // as a tap. BaiduMap.tap then hits the marker because the point lies within 30 px of its
        // projected position.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上海市黄浦区中山东一路", next.<PoiBean>getParcelableExtra("mPoi").getAddress());
    }

    @Test
    public void blankSendsNothingAndNoResultSays() {
        BaiduMap map = open(true);
        search("上海");
        waitUntil(() -> map.getOverlays().size() == 2);
        // A whitespace-only keyword leaves the two markers in place. The check runs right away
        // with no wait.
        search("  ");
        assertEquals(2, map.getOverlays().size());
        search("火星基地");
        // The no-result toast is awaited, and the old markers must have been cleared.
        waitUntil(() -> "没有搜索到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(map.getOverlays().isEmpty());
    }

    @Test
    public void deepZoomNeedsPay() {
        BaiduMap map = open(true);
        // The stub allows zoom 4 to 21, so it keeps 19. The zoom of 15 seen next can only come
        // from a status-change listener the app registered moving the map back, and that happens
        // inside this call.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        assertEquals(15, map.getMapStatus().zoom, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog is dismissed so that the check below passes only if the paid zoom shows no
        // new dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestSupport.pay();
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        assertEquals(19, map.getMapStatus().zoom, 0);
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
