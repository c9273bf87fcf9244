/*
 * Runs a place search against the backend through ScenicRequestService.get and parses the body's
 * data array into PoiBean items for the given event.
 */
package com.pelbetra.scenicview.search;

import com.pelbetra.scenicview.bean.PoiBean;
import com.pelbetra.scenicview.event.StreetMessageEvent;
import com.pelbetra.scenicview.request.ScenicRequestService;

import java.util.List;

/** The backend's place search; a null or empty city searches everywhere. */
public class PoiSearcher {

    public static void search(boolean world, String keyword, String city, int pageIndex, int pageSize,
                              StreetMessageEvent<List<PoiBean>> event) {
        // A null argument such as city is left out of the query, because get drops pairs with a
        // null value; booleans and ints are sent as their text.
        ScenicRequestService.get("place/search", event,
                body -> ScenicRequestService.list(body.getJSONArray("data"), PoiBean::new),
                "keyword", keyword, "city", city, "world", world, "pageIndex", pageIndex, "pageSize", pageSize);
    }
}
