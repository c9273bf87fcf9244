/*
 * Tests MainActivity's bottom tabs under Robolectric. It checks which fragment is shown, the tab
 * text colours and selection state, that tab fragments are kept and reused, what survives
 * recreation, and the double back press that exits. The shared check is shown(), which finds the
 * single fragment that is not hidden.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.pelbetra.scenicview.ui.fragment.FirstFragment;
import com.pelbetra.scenicview.ui.fragment.ListFragment;
import com.pelbetra.scenicview.ui.fragment.UserFragment;
import com.pelbetra.scenicview.ui.fragment.WorldScenicFragment;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return TestSupport.launch(MainActivity.class);
    }

    /**
     * Returns the only fragment that isn't hidden, or null when all are hidden. It fails as soon
     * as a second visible one turns up. Tabs are hidden rather than removed, which is why this
     * finds the current tab.
     */
    private Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void startOpensHomeTabWithoutPayWarning() {
        MainActivity activity = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shown(activity) instanceof FirstFragment);
        // The selected tab's text uses colorPrimary and the other tabs use white.
        int primary = activity.getColor(R.color.colorPrimary);
        assertEquals(primary, ((TextView) activity.findViewById(R.id.tvTabFirst)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvTabTwo)).getCurrentTextColor());
    }

    @Test
    public void tabsShowTheirFragmentAndKeepIt() {
        MainActivity activity = start();
        Fragment home = shown(activity);
        activity.findViewById(R.id.llTabUser).performClick();
        TestSupport.waitUntil(() -> shown(activity) instanceof UserFragment);
        assertEquals(activity.getColor(R.color.colorPrimary), ((TextView) activity.findViewById(R.id.tvTabUserName)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvTabFirst)).getCurrentTextColor());
        activity.findViewById(R.id.llTabWorld).performClick();
        TestSupport.waitUntil(() -> shown(activity) instanceof WorldScenicFragment);
        activity.findViewById(R.id.tvTabVR).performClick();
        // The VR tab is a plain ListFragment, so the WorldScenicFragment subclass has to be
        // excluded to tell the two tabs apart.
        TestSupport.waitUntil(() -> shown(activity) instanceof ListFragment && !(shown(activity) instanceof WorldScenicFragment));
        assertTrue(activity.findViewById(R.id.tvTabVR).isSelected());
        activity.findViewById(R.id.llTabFirst).performClick();
        TestSupport.waitUntil(() -> shown(activity) == home);
        assertFalse(activity.findViewById(R.id.tvTabVR).isSelected());
        // Visiting four tabs leaves four fragments. Each tab fragment is created once and kept,
        // and returning home shows the very same instance.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void recreatedActivityTakesBackItsTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.llTabUser).performClick();
        TestSupport.waitUntil(() -> shown(controller.get()) instanceof UserFragment);
        // After recreation the home tab is shown again, and the fragment manager holds only two
        // fragments.
        MainActivity activity = controller.recreate().get();
        assertTrue(shown(activity) instanceof FirstFragment);
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsExits() throws InterruptedException {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sleeping 1.6 s lets the 1.5 s window run out. The next press therefore only warns again,
        // and the press right after it exits.
        Thread.sleep(1600);
        activity.onBackPressed();
        assertFalse("a second press after 1.5 s only warns again", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
