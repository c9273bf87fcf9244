/*
 * Reads and writes one LoginData snapshot, stored as a JSON string under the "login_data"
 * preference key. isNeedPay and canUse each parse that string again on every call. Every call
 * therefore sees the latest setLoginData, and each call costs a full JSON parse.
 */
package com.pelbetra.net.net;

import com.pelbetra.net.net.constants.FeatureEnum;
import com.pelbetra.net.net.util.SharePreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Login data is kept as JSON in the preferences; without it all stays locked. */
public class CacheUtils {

    public static class LoginData {
        /**
         * Defaults apply whenever parsing fails: needPay is true, no features are enabled and no
         * config entries exist.
         */
        public boolean needPay = true;
        public Set<String> features = new HashSet<>();
        public Map<String, String> config = new HashMap<>();

        public String getConfig(String key, String def) {
            // Falls back to def only when the key is absent, so an empty-string value is returned
            // as is.
            String value = config.get(key);
            return value == null ? def : value;
        }
    }

    public static LoginData getLoginData() {
        LoginData data = new LoginData();
        try {
            // The default "{}" has no "features" array, so getJSONArray throws. Control then
            // reaches the catch and returns a fresh default LoginData.
            JSONObject json = new JSONObject((String) SharePreferenceUtils.get("login_data", "{}"));
            JSONArray features = json.getJSONArray("features");
            JSONObject config = json.getJSONObject("config");
            // A single missing or mistyped key discards the whole snapshot, so a partial result is
            // never returned.
            data.needPay = json.getBoolean("needPay");
            for (int i = 0; i < features.length(); i++) {
                data.features.add(features.getString(i));
            }
            for (Iterator<String> it = config.keys(); it.hasNext(); ) {
                String key = it.next();
                data.config.put(key, config.getString(key));
            }
            return data;
        } catch (JSONException e) {
            return new LoginData();
        }
    }

    public static void setLoginData(LoginData data) {
        try {
            SharePreferenceUtils.put("login_data", new JSONObject().put("needPay", data.needPay)
                    .put("features", new JSONArray(data.features)).put("config", new JSONObject(data.config)).toString());
        } catch (JSONException e) {
            // Rethrown unchecked, so callers need no try block but do see the failure.
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean isNeedPay() { return getLoginData().needPay; }

    /**
     * Matches on the constant's name(), so FeatureEnum.MAP_VR is enabled only if the stored
     * features list contains the string "MAP_VR".
     */
    public static boolean canUse(FeatureEnum feature) { return getLoginData().features.contains(feature.name()); }
}
