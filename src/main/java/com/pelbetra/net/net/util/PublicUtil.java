/*
 * Static Android helpers: reading the app label, looking up manifest meta-data, hiding the soft
 * keyboard, and checking that every listed runtime permission is granted.
 */
package com.pelbetra.net.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public class PublicUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Application meta-data as text (an integer as its digits), null when absent. */
    public static String metadata(Context context, String key) {
        try {
            // The whole chain is inside the try, so a null metaData bundle or an absent key throws
            // there and is turned into null instead of propagating.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Passes flag 0, so the hide is requested without the implicit-only restriction.
     */
    public static void closeKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array skips the loop and
        // yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
