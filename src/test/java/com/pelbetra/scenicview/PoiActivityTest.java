/*
 * Opens PoiActivity with a PoiBean built from a name and coordinates, then checks the screen. The
 * checks cover the title and map zoom, whether the panorama hint shows and its VIP gate, the alert
 * for 0,0 coordinates, and the hand-off to a map app through the route dialog.
 */
package com.pelbetra.scenicview;

import static com.pelbetra.scenicview.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.ui.activity.BaiduPanoramaActivity;
import com.pelbetra.scenicview.ui.activity.PoiActivity;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiActivityTest {

    /**
     * The bean goes in as the mPoi extra. Waiting for exactly one overlay means the place's marker
     * has been drawn before the test goes on.
     */
    private static PoiActivity open(String name, double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiActivity.class).putExtra("mPoi", poi);
        PoiActivity a = Robolectric.buildActivity(PoiActivity.class, intent).setup().get();
        waitUntil(() -> ((MapView) a.findViewById(R.id.map_main)).getMap().getOverlays().size() == 1);
        return a;
    }

    @Test
    public void aPanoramaShowsItsHintWhichIsForVipMembers() {
        PoiActivity a = open("外滩", 31.24, 121.4904);
        assertEquals("外滩", ((TextView) a.findViewById(R.id.tv_poi_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_panorama).getVisibility());
        // The map opens at zoom 15.
        assertEquals(15, ((MapView) a.findViewById(R.id.map_main)).getMap().getMapStatus().zoom, 0);
        // Without pay, tapping the panorama only shows the 开通VIP dialog and starts nothing. After
        // pay, the same tap starts BaiduPanoramaActivity with the place's latitude as lat.
        a.findViewById(R.id.ivCurrentPanorama).performClick();
        assertEquals("开通VIP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        TestSupport.pay();
        a.findViewById(R.id.ivCurrentPanorama).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaiduPanoramaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31.24, next.getDoubleExtra("lat", 0), 0);
    }

    @Test
    public void noPanoramaHidesTheHintAndZeroCoordinatesAlert() {
        PoiActivity a = open("埃菲尔铁塔", 48.8584, 2.2945);
        assertEquals(View.GONE, a.findViewById(R.id.layout_panorama).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A position of 0,0 is treated as having no location and brings up an alert.
        open("无名", 0, 0);
        assertEquals("抱歉，没有查到该位置的地理信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void goThereOffersTheMapAppsAndStartsTheChosenOne() {
        PoiActivity a = open("外滩", 31.24, 121.4904);
        // With no app handling geo:, the first tap only shows a toast. The test then registers one
        // activity with an ACTION_VIEW filter for the geo scheme so that queryIntentActivities
        // finds it.
        a.findViewById(R.id.cardGoThere).performClick();
        assertEquals("没有找到可用的地图应用", ShadowToast.getTextOfLatestToast());
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Navigate");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(maps, geo);
        a.findViewById(R.id.cardGoThere).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择地图导航", shadowOf(choice).getTitle().toString());
        // Choosing the only entry sets that app's package on the intent. In the data string, the
        // name appears percent-encoded by Uri.encode.
        shadowOf(choice).clickOnItem(0);
        Intent nav = shadowOf(a).getNextStartedActivity();
        assertEquals("com.example.maps", nav.getPackage());
        assertEquals("geo:31.24,121.4904?q=31.24,121.4904(%E5%A4%96%E6%BB%A9)", nav.getDataString());
    }
}
