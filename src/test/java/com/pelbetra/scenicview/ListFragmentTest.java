/*
 * Exercises ListFragment, the tagged spot list behind the world and VR tabs. It covers paging and
 * refresh through SmartRefreshLayout, VIP gating, search and back, and the empty view for a tag
 * with no spots. Lists are reached either through MainActivity's tab buttons or by swapping a
 * fresh instance into its content container.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.pelbetra.scenicview.ui.activity.ScenicActivity;
import com.pelbetra.scenicview.ui.activity.SearchScenicActivity;
import com.pelbetra.scenicview.ui.fragment.ListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    /**
     * commitNow runs the replace synchronously, so requireView works right after it.
     */
    private View open(MainActivity activity, String tag) {
        ListFragment fragment = ListFragment.newInstance(tag);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commitNow();
        return fragment.requireView();
    }

    private static View tab(MainActivity activity, String tag) {
        // Tab fragments appear after the click has been processed, so the lookup by tag waits
        // until the fragment exists.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private static int count(View root) {
        return ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Starts a refresh or a load-more, then advances the main looper by two seconds of fake time
     * so the layout's delayed callbacks run.
     */
    private static void pull(Runnable start) {
        start.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void vrTabPagesRefreshesAndOpensSpots() {
        MainActivity activity = TestSupport.launch(MainActivity.class);
        activity.findViewById(R.id.llTabWorld).performClick();
        View world = tab(activity, "worldFragment");
        TestSupport.waitUntil(() -> count(world) == 8);
        activity.findViewById(R.id.tvTabVR).performClick();
        View root = tab(activity, "vrFragment");
        // Paging goes 20, then 40, then 47: two full pages of 20 and a last page of 7. A refresh
        // afterwards drops the list back to the first 20.
        TestSupport.waitUntil(() -> count(root) == 20);
        assertEquals("the hidden world tab keeps its own list", 8, count(world));
        assertEquals("沉浸式VR体验", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        SmartRefreshLayout refresh = root.findViewById(R.id.smart_refresh_layout);
        pull(refresh::autoLoadMore);
        TestSupport.waitUntil(() -> count(root) == 40);
        pull(refresh::autoLoadMore);
        TestSupport.waitUntil(() -> count(root) == 47);
        pull(refresh::autoRefresh);
        TestSupport.waitUntil(() -> count(root) == 20);

        // Item 0 is the VIP spot. It is gated until pay and then opens ScenicActivity.
        TestSupport.click(root.findViewById(R.id.recycler_view), 0);
        assertNull("故宫 is a VIP spot", shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.pay();
        TestSupport.click(root.findViewById(R.id.recycler_view), 0);
        assertEquals(ScenicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.search_layout).performClick();
        assertEquals(SearchScenicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back in the list finishes the hosting MainActivity itself.
        root.findViewById(R.id.back_layout).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingFoundShowsTheEmptyView() {
        MainActivity activity = TestSupport.launch(MainActivity.class);
        View root = open(activity, "none");
        TestSupport.waitUntil(() -> root.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // When nothing is found, the refresh layout is set to INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.smart_refresh_layout).getVisibility());
    }
}
