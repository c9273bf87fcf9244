/*
 * Fetches JSON from the backend on a network thread and hands the parsed result back through
 * EventBus. Each request method names a path, a parser for the body and name/value query pairs,
 * and all of them go through get; list turns a JSON array into a list using a per-item Parser. get
 * fills the caller's event with a success flag and the data, then posts it. The screen that sent
 * the request must be registered for that event type to receive the answer.
 */
package com.pelbetra.scenicview.request;

import com.pelbetra.net.net.AppExecutors;
import com.pelbetra.net.net.DataResponse;
import com.pelbetra.net.net.PagedList;
import com.pelbetra.net.net.common.dto.SearchScenicDto;
import com.pelbetra.net.net.common.vo.CountryVO;
import com.pelbetra.net.net.common.vo.ScenicSpotVO;
import com.pelbetra.net.net.util.PublicUtil;
import com.pelbetra.scenicview.BaseApplication;
import com.pelbetra.scenicview.event.StreetMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ScenicRequestService {

    /**
     * Turns one JSON object into a T; any exception it throws makes get report failure with null
     * data.
     */
    public interface Parser<T> {
        T parse(JSONObject json) throws Exception;
    }

    /**
     * Sends size as the only query parameter and parses the body's data array into countries.
     */
    public static void getCountryList(StreetMessageEvent<List<CountryVO>> event, int size) {
        get("country/list", event, body -> list(body.getJSONArray("data"), CountryVO::new), "size", size);
    }

    /**
     * The body's data object holds a content array, and only that array reaches the PagedList.
     */
    public static void searchScenic(SearchScenicDto dto, StreetMessageEvent<PagedList<ScenicSpotVO>> event) {
        get("scenic/search", event, body -> new PagedList<>(
                list(body.getJSONObject("data").getJSONArray("content"), ScenicSpotVO::new)), dto.toParams());
    }

    /**
     * Calls the parser on each element in order; the first exception stops the loop and
     * propagates, so one bad item fails the whole list.
     */
    public static <T> List<T> list(JSONArray array, Parser<T> item) throws Exception {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(item.parse(array.getJSONObject(i)));
        }
        return result;
    }

    /** GETs BACKEND_URL + path + the non-null name/value pairs off the main thread, then posts the event. */
    public static <T> void get(String path, StreetMessageEvent<T> event, Parser<T> parser, Object... params) {
        AppExecutors.runNetworkIO(() -> {
            T data = null;
            try {
                // The base address is read from the app's metadata on every call, and path is
                // appended to it as is.
                String url = PublicUtil.metadata(BaseApplication.getInstance(), "BACKEND_URL") + path + "?";
                // params alternate name and value: the pair ("size", 10) makes the URL end in
                // "?size=10&". A null value drops its pair, and an odd count throws inside the
                // try, so the request ends as a failure.
                for (int i = 0; i < params.length; i += 2) {
                    if (params[i + 1] != null) {
                        url += params[i] + "=" + URLEncoder.encode("" + params[i + 1], "UTF-8") + "&";
                    }
                }
                URLConnection conn = new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8")) {
                    // The \A delimiter makes next() return the whole stream as one token.
                    data = parser.parse(new JSONObject(in.useDelimiter("\\A").next()));
                }
                event.success = true;
            } catch (Exception e) {
                // Any failure lands here, leaving data null: a bad URL, the connection, either 5 s
                // timeout, or the parser.
                event.success = false;
            }
            // Reached on both paths, so the subscriber always hears back; after a failure
            // getData() is null.
            event.response = new DataResponse<>(data);
            EventBus.getDefault().post(event);
        });
    }
}
