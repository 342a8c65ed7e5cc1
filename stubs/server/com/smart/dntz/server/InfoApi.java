// Stand-in for the app's backend: the information tab's news, expert views, hourly data, calendar (data and events) and data grid, read from state.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class InfoApi {

    public static void register(BackendServer s) {
        s.route("/app/news/bigNewsList", (server, r) -> page(server, r, "bigNews"));
        s.route("/app/news/itNewsList", (server, r) -> page(server, r, "itNews"));
        s.route("/app/news/expertViewList", (server, r) -> page(server, r, "expertViews"));
        s.route("/app/news/detailList", (server, r) -> page(server, r, "hourlyData"));
        s.route("/app/rili/list", (server, r) -> {
            Map<String, String> p = server.params(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("calendar")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("date").getAsString().equals(p.get("date")) && item.get("type").getAsString().equals(p.get("type"))) {
                    list.add(item);
                }
            }
            return server.ok(list);
        });
        s.route("/app/rili/info", (server, r) -> byId(server, r, "calendar"));
        s.route("/app/news/finDataList", (server, r) -> server.ok(server.state.getAsJsonArray("finData")));
        s.route("/app/news/finDataDetail", (server, r) -> byId(server, r, "finData"));
    }

    // One page of a state list: pageNo from 1, pageSize items each.
    private static MockResponse page(BackendServer server, RecordedRequest r, String section) {
        Map<String, String> p = server.params(r);
        JsonArray all = server.state.getAsJsonArray(section);
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNo")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("pageNum", Integer.parseInt(p.get("pageNo")));
        page.addProperty("pageSize", size);
        return server.ok(page);
    }

    private static MockResponse byId(BackendServer server, RecordedRequest r, String section) {
        String id = server.params(r).get("id");
        for (JsonElement e : server.state.getAsJsonArray(section)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return server.ok(e);
            }
        }
        return server.fail(404, "数据不存在");
    }
}
