// Stand-in for the app's backend server (not reachable here): filters and pages stubs/backend-data.json over HTTP.
package com.pelbetra.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** /country/list, /scenic/search and /place/search on port 18080; empty parameters don't filter. */
public class BackendServer {

    public static void main(String[] args) {
        start();
    }

    /** A no-op when the port is taken (e.g. an earlier start). */
    public static synchronized void start() {
        try {
            JSONObject db = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")),
                    StandardCharsets.UTF_8));
            JSONArray spots = db.getJSONArray("spots");
            for (int i = 0; i < spots.length(); i++) {
                JSONObject s = spots.getJSONObject(i);
                s.put("url", "https://example.com/scenic/" + s.get("id"));
                for (String flag : new String[]{"vip", "international", "userUpload"}) {
                    s.put(flag, s.optBoolean(flag));
                }
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
            server.createContext("/", ex -> handle(ex, db));
            server.start();
        } catch (BindException ignored) {
            // already served
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex, JSONObject db) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && !kv[1].isEmpty()) {
                q.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        int code = 200;
        String body;
        try {
            int index = Integer.parseInt(q.getOrDefault("pageIndex", "0"));
            int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
            Object data;
            switch (ex.getRequestURI().getPath()) {
                case "/country/list":
                    data = page(find(db.getJSONArray("countries"), q, "name"), 0,
                            Integer.parseInt(q.getOrDefault("size", "1000")));
                    break;
                case "/scenic/search":
                    List<JSONObject> hits = find(db.getJSONArray("spots"), q, "name",
                            "tag", "international", "userUpload", "countryId");
                    data = new JSONObject().put("content", page(hits, index, size)).put("totalElements", hits.size());
                    break;
                case "/place/search":
                    data = page(find(db.getJSONArray("places"), q, "name|address", "city", "world"), index, size);
                    break;
                default:
                    throw new IllegalArgumentException("unknown path");
            }
            body = new JSONObject().put("data", data).toString();
        } catch (Exception e) {
            code = 400;
            body = "{\"error\":" + JSONObject.quote(e.toString()) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Items whose fields equal the parameters and whose text has the keyword. */
    private static List<JSONObject> find(JSONArray items, Map<String, String> q, String text, String... fields) {
        List<JSONObject> hits = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            boolean ok = !q.containsKey("keyword");
            for (String t : text.split("\\|")) {
                ok |= o.optString(t).contains(q.getOrDefault("keyword", ""));
            }
            for (String f : fields) {
                ok &= !q.containsKey(f) || String.valueOf(o.opt(f)).equals(q.get(f));
            }
            if (ok) {
                hits.add(o);
            }
        }
        return hits;
    }

    private static JSONArray page(List<JSONObject> hits, int index, int size) {
        int from = Math.min(hits.size(), index * size);
        return new JSONArray(hits.subList(from, Math.min(hits.size(), from + size)));
    }
}
