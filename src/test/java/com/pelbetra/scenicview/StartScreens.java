/*
 * Runs after TestSupport has started the backend, because launch is this class's first call into
 * TestSupport. Each pass clicks one tab and lets the screen settle. It then renders the window's
 * whole view tree into an offscreen bitmap and saves it as a PNG.
 */
package com.pelbetra.scenicview;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelbetra.scenicview.ui.activity.MainActivity;
import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app: the backend stand-in, then MainActivity under Robolectric; taps each tab and writes
 * a PNG of each screen to target/screens/. Not part of the default test run:
 * {@code mvn -B test -Dtest=StartScreens}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @Test
    public void start() throws Exception {
        MainActivity activity = TestSupport.launch(MainActivity.class);
        File dir = new File("target/screens");
        dir.mkdirs();
        // These two arrays run in parallel: tabs[i] is saved as names[i], so both must keep the
        // same length and order.
        int[] tabs = {R.id.llTabFirst, R.id.llTabTwo, R.id.llTabUser, R.id.llTabWorld, R.id.tvTabVR};
        String[] names = {"home", "map", "user", "world", "vr"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // The sleep gives background threads real time to finish. idleFor then runs the
            // main-thread tasks they posted, plus those due within the next second of looper time.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View decor = activity.getWindow().getDecorView();
            // createBitmap throws if the decor view has zero width or height, so the activity must
            // be laid out by this point.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, names[i] + ".png"))) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
