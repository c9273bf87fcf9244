/*
 * Drives MainActivity's home tab against the backend data the tests run with. It checks the
 * section counts, the links that open filtered lists or search, and the VIP gating of spots. Each
 * test starts from a freshly launched activity whose four spot sections have all loaded.
 * Navigation is checked by reading the next start request that Robolectric recorded.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.pelbetra.scenicview.ui.activity.ScenicActivity;
import com.pelbetra.scenicview.ui.activity.ScenicListActivity;
import com.pelbetra.scenicview.ui.activity.SearchActivity;
import com.szrc.dituo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
    private MainActivity activity;

    /**
     * Looks up one of the home RecyclerViews by id. This is only valid after openHome has set
     * activity.
     */
    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Pops the next recorded start intent, or null when nothing was started. Each call consumes
     * one intent, so an unread start can show up in a later check.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void openHome() {
        activity = TestSupport.launch(MainActivity.class);
        // Polls until all four spot sections have items instead of waiting a fixed time. The
        // country list is not part of this wait.
        TestSupport.waitUntil(() -> list(R.id.rv_hometown).getAdapter().getItemCount() > 0
                && list(R.id.rv_world_street).getAdapter().getItemCount() > 0
                && list(R.id.rv_china_street).getAdapter().getItemCount() > 0
                && list(R.id.rv_vr).getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeShowsCountriesAndFourSectionsFromTheBackend() {
        assertEquals(8, list(R.id.rv_country).getAdapter().getItemCount());
        assertEquals(4, list(R.id.rv_vr).getAdapter().getItemCount());
        assertEquals(4, list(R.id.rv_china_street).getAdapter().getItemCount());
        assertEquals(4, list(R.id.rv_world_street).getAdapter().getItemCount());
        assertEquals("user uploads tagged baidu", 3, list(R.id.rv_hometown).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_vip).getVisibility());
        // The VIP text is tappable and opens a dialog.
        activity.findViewById(R.id.tv_vip).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void countryAndMoreLinksOpenTheFilteredList() {
        // Clicking the country at position 4 must open ScenicListActivity with countryId 5 and
        // that country's name as extras.
        TestSupport.click(list(R.id.rv_country), 4);
        Intent intent = next();
        assertEquals(ScenicListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5L, intent.getLongExtra("countryId", 0));
        assertEquals("法国", intent.getStringExtra("countryName"));
        activity.findViewById(R.id.tv_vr_more).performClick();
        // Each "more" link opens a list preset by extras: the tag alone for VR, and the tag plus
        // the userUpload flag for hometown.
        assertEquals("720yun", next().getStringExtra("tag"));
        activity.findViewById(R.id.tv_hometown_more).performClick();
        intent = next();
        assertEquals("baidu", intent.getStringExtra("tag"));
        assertEquals(true, intent.getBooleanExtra("userUpload", false));
        activity.findViewById(R.id.search_layout).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void vipSpotNeedsPaymentOtherSpotsOpen() {
        // Position 0 is a VIP spot, so before paying a click only shows a dialog and starts
        // nothing. Position 1 opens at once and carries the spot as a serializable extra. After
        // TestSupport.pay, the VIP spot opens as well.
        TestSupport.click(list(R.id.rv_vr), 0);
        assertNull("故宫 is a VIP spot", next());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.click(list(R.id.rv_vr), 1);
        Intent intent = next();
        assertEquals(ScenicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("天坛", ((ScenicSpotVO) intent.getSerializableExtra("scenic")).getName());
        TestSupport.pay();
        TestSupport.click(list(R.id.rv_vr), 0);
        assertEquals(ScenicActivity.class.getName(), next().getComponent().getClassName());
    }
}
