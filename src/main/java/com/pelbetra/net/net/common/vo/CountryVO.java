/*
 * Country entry read from a JSON object. A missing id becomes 0 and a missing name becomes an
 * empty string.
 */
package com.pelbetra.net.net.common.vo;

import org.json.JSONObject;

import java.io.Serializable;

public class CountryVO implements Serializable {
    private final long id;
    private final String name;

    public CountryVO(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
    }

    public long getId() { return id; }

    public String getName() { return name; }
}
