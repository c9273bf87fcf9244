/*
 * Covers the scenic list, spot search, place search and the user and world tabs end to end under
 * Robolectric. Screens open the way the app opens them: each startMe helper is called from a plain
 * activity, and the intent it records is turned into a real activity. That way the extras those
 * helpers build are exactly what the screens read. Lists are inspected by binding rows directly
 * and are paged through SmartRefreshLayout on fake time.
 */
package com.pelbetra.scenicview;

import static com.pelbetra.scenicview.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.pelbetra.scenicview.ui.activity.PoiActivity;
import com.pelbetra.scenicview.ui.activity.PolicyActivity;
import com.pelbetra.scenicview.ui.activity.ScenicActivity;
import com.pelbetra.scenicview.ui.activity.ScenicListActivity;
import com.pelbetra.scenicview.ui.activity.SearchActivity;
import com.pelbetra.scenicview.ui.activity.SearchScenicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szrc.dituo.R;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {

    /**
     * Builds and resumes whichever Activity class the intent's component names, passing that same
     * intent in.
     */
    private static Activity launch(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity start(Consumer<Activity> startMe) throws Exception {
        waitUntil(() -> true);
        // The bare Activity is only the caller; its recorded start request supplies the intent for
        // the screen under test.
        Activity from = Robolectric.setupActivity(Activity.class);
        startMe.accept(from);
        return launch(shadowOf(from).getNextStartedActivity());
    }

    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Creates a new holder of view type 0 and binds position i to it. This lets any row be read or
     * clicked without layout or scrolling. The item view is expected to be a TextView.
     */
    private static TextView row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return (TextView) holder.itemView;
    }

    /**
     * Consumes the next recorded start and fails unless that start targets the given class.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String title(Activity a) {
        // Concatenating with "" turns the CharSequence into a String for comparison.
        return "" + ((TextView) a.findViewById(R.id.tv_title)).getText();
    }

    private static void search(Activity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        // Fires the search IME action as the keyboard's search key would, without touching the
        // search button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** SmartRefreshLayout takes a pull once the last one has finished. */
    private static void pull(Runnable action, Activity a, int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        action.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> count(a) == count);
    }

    @Test
    public void scenicListPagesSpotsOfATagOrCountryOrShowsEmptyView() throws Exception {
        Activity a = start(from -> ScenicListActivity.startMe(from, "720yun"));
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh_layout);
        waitUntil(() -> count(a) == 20);
        assertEquals("沉浸式VR体验", title(a));
        // Load-more adds a second page of 20, and a refresh goes back to the first page.
        pull(refresh::autoLoadMore, a, 40);
        pull(refresh::autoRefresh, a, 20);

        // This listing finds nothing, so the empty view shows and the refresh layout is INVISIBLE,
        // while the title still comes from the request.
        Activity none = start(from -> ScenicListActivity.startMe(from, true, "baidu", true));
        waitUntil(() -> none.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("国内街景", title(none));
        assertEquals(View.INVISIBLE, none.findViewById(R.id.smart_refresh_layout).getVisibility());

        // The country form takes an id and a name, and the name becomes the title. A VIP row's
        // text ends in two spaces and VIP.
        Activity france = start(from -> ScenicListActivity.startMe(from, 5, "法国"));
        waitUntil(() -> count(france) == 2);
        assertEquals("法国", title(france));
        assertEquals("埃菲尔铁塔  VIP", "" + row(france, 0).getText());
    }

    @Test
    public void spotSearchFindsSpotsAndOpensVipSpotsOnlyWhenPaid() throws Exception {
        Activity a = start(from -> SearchScenicActivity.startMe(from, true, "720yun"));
        search(a, "塔");
        waitUntil(() -> count(a) == 2); // not 大雁塔
        // The first hit is a VIP spot, so before paying the click only shows a dialog.
        row(a, 0).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        TestSupport.pay();
        row(a, 0).performClick();
        // After pay, the spot opens ScenicActivity, which titles itself with the spot's name and
        // loads the spot's page. The back button finishes it.
        Activity scenic = launch(started(a, ScenicActivity.class));
        assertEquals("埃菲尔铁塔", title(scenic));
        assertEquals("https://example.com/scenic/42", shadowOf((WebView) scenic.findViewById(R.id.web_view)).getLastLoadedUrl());
        scenic.findViewById(R.id.iv_back).performClick();
        assertTrue(scenic.isFinishing());
    }

    @Test
    public void placeSearchListsPlacesInTheCityAndOpensThem() throws Exception {
        // The place search runs in the current location's city, which is set here before launch.
        BaseApplication.currentLocation.setCity("北京市");
        Activity a = start(SearchActivity::startMe);
        // A blank keyword gives no results, even after 300 ms of real time.
        search(a, " ");
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(0, count(a));

        search(a, "公园");
        waitUntil(() -> count(a) == 3);
        assertEquals("朝阳公园\n北京市朝阳区朝阳公园南路1号", "" + row(a, 0).getText());
        // Clicking the second row opens PoiActivity with that place as the mPoi parcel.
        row(a, 1).performClick();
        assertEquals("北海公园", started(a, PoiActivity.class).<PoiBean>getParcelableExtra("mPoi").getName());

        ((EditText) a.findViewById(R.id.et_search)).setText("火星基地");
        // The button triggers the same search as the IME action. A keyword with no matches shows a
        // toast and leaves the list empty.
        a.findViewById(R.id.btn_search).performClick();
        waitUntil(() -> "没有搜索到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(a));
    }

    @Test
    public void userTabOpensPoliciesAndWorldTabListsGoogleSpots() throws Exception {
        waitUntil(() -> true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.llTabUser).performClick();
        waitUntil(() -> true);
        main.findViewById(R.id.tv_user_agreement).performClick();
        // The user agreement row sends type 1 and the privacy row sends type 2.
        assertEquals(1, started(main, PolicyActivity.class).getIntExtra("type", 0));
        main.findViewById(R.id.tv_privacy).performClick();
        assertEquals(2, started(main, PolicyActivity.class).getIntExtra("type", 0));

        main.findViewById(R.id.llTabWorld).performClick();
        waitUntil(() -> true);
        // The world tab lists 8 google spots under the title its list sets.
        waitUntil(() -> count(main) == 8);
        assertEquals("全球街景", title(main));
    }
}
