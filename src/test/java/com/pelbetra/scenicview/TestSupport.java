/*
 * Gives tests one way in that always has the backend running before a screen starts. The static
 * block runs when this class is first initialised, and any call to one of its static methods
 * triggers that. waitUntil drives the paused main looper by hand and polls, so replies posted by
 * background threads get delivered. click and pay are small helpers. pay changes login data
 * through CacheUtils directly, without going through any screen.
 */
package com.pelbetra.scenicview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.backend.BackendServer;
import com.pelbetra.net.net.CacheUtils;
import com.pelbetra.net.net.constants.FeatureEnum;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and waits for what the app fetches in the background. */
public class TestSupport {

    static {
        // Runs before the first launch, waitUntil, click or pay call returns, because each of them
        // initialises this class.
        BackendServer.start();
    }

    /** Starts a screen as Android does, with the backend running. */
    public static <T extends Activity> T launch(Class<T> activityClass) {
        // setupActivity takes the activity through create, start, resume and visible before it
        // returns.
        return Robolectric.setupActivity(activityClass);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because the looper's clock does not move while this
        // method polls.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only tasks that are already due and does not advance the looper clock.
            // Each pass therefore picks up whatever other threads have posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes after idling, so a condition that is already true still costs one
            // idle pass.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // An AssertionError makes JUnit report a timeout as a test failure rather than an
                // error.
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out and taps the item at that position. */
    public static void click(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // makes this line throw a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Stores login data in which MAP_VR is bought: only tests do this. */
    public static void pay() {
        CacheUtils.LoginData data = new CacheUtils.LoginData();
        data.needPay = false;
        data.features.add(FeatureEnum.MAP_VR.name());
        CacheUtils.setLoginData(data);
    }
}
