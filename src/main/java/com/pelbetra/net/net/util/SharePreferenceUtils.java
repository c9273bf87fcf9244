/*
 * Thin static wrapper over one private preferences file, "app_prefs", opened through the context
 * stored by init. put needs init to have run first. get tolerates a missing context and returns
 * the default.
 */
package com.pelbetra.net.net.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
        // Picks the typed setter from the value's runtime class. Anything else, such as a JSON
        // string or a Double, is stored through toString, and null is stored as a null string.
        if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            e.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously, but the in-memory values update at once, so a get
        // right afterwards sees the new value.
        e.apply();
    }

    public static Object get(String key, Object defaultValue) {
        // Returns the stored object whatever its type, so callers cast. The default is returned
        // when init has not run or the key is absent.
        Object value = context == null ? null
                : context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
