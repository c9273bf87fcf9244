/*
 * Copies the solid background colour of a toolbar onto the activity window's status bar.
 */
package com.pelbetra.scenicview.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class StatusBarHelper {

    /**
     * Gives the status bar the toolbar's colour, so the two read as one bar.
     */
    public static void fitStatusBar(View toolbar, Activity activity) {
        // Only a plain ColorDrawable has a single colour to read. A gradient, an image or a null
        // background leaves the status bar as it was.
        if (toolbar.getBackground() instanceof ColorDrawable) {
            activity.getWindow().setStatusBarColor(((ColorDrawable) toolbar.getBackground()).getColor());
        }
    }
}
