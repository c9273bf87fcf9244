/*
 * Read-only scenic spot copied field by field from one JSON object. It implements Serializable, so
 * it can be written with Java serialization; all its fields are primitives or strings.
 */
package com.pelbetra.net.net.common.vo;

import org.json.JSONObject;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
    private final long id;
    private final String name, url, tag;
    private final boolean vip, international, userUpload;

    /**
     * Uses the opt getters, so missing keys never throw. id falls back to 0, strings to "", and
     * the three flags to false, so even a sparse object builds.
     */
    public ScenicSpotVO(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
        url = o.optString("url");
        tag = o.optString("tag");
        vip = o.optBoolean("vip");
        international = o.optBoolean("international");
        userUpload = o.optBoolean("userUpload");
    }

    public long getId() { return id; }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public boolean isVip() { return vip; }

    public String getTag() { return tag; }

    public boolean isInternational() { return international; }

    public boolean isUserUpload() { return userUpload; }
}
