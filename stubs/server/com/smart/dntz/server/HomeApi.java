// Stand-in for the app's backend: home tab (notices, home feed) and message center endpoints, from state.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

import okio.Buffer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class HomeApi {
    // A 1x1 PNG: the picture behind every /img/ address (user photos).
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public static void register(BackendServer s) {
        s.route("/img/avatar.png", (server, r) -> new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));
        s.route("/notice/list", (server, r) -> server.ok(server.state.get("notices")));
        s.route("/app/general/adver", (server, r) -> server.ok(where(server.state.getAsJsonArray("banners"), "adverType", server.params(r).get("adverType"))));
        s.route("/app/general/menu", (server, r) -> server.ok(server.state.get("homeMenus")));
        s.route("/gain/newList", (server, r) -> server.ok(server.state.get("profitNotices")));
        s.route("/appShop/list", (server, r) -> server.ok(server.state.get("mall")));
        s.route("/message/type", (server, r) -> server.ok(server.state.get("messageTypes")));
        s.route("/message/unread", (server, r) -> server.ok(unread(server, null) > 0));
        s.route("/message/newUnread/num", (server, r) -> {
            JsonArray counts = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("messageTypes")) {
                String type = e.getAsJsonObject().get("type").getAsString();
                JsonObject count = new JsonObject();
                count.addProperty("type", type);
                count.addProperty("unreadNum", unread(server, type));
                counts.add(count);
            }
            return server.ok(counts);
        });
        s.route("/message/list", (server, r) -> page(server, r, where(server.state.getAsJsonArray("messages"), "type", server.params(r).get("type"))));
        s.route("/message/read", (server, r) -> {
            String id = server.params(r).get("msgId");
            for (JsonElement e : server.state.getAsJsonArray("messages")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    e.getAsJsonObject().addProperty("readed", true);
                    return server.ok(1);
                }
            }
            return server.fail(404, "消息不存在");
        });
    }

    // Items whose field equals value; all items when value is null.
    private static JsonArray where(JsonArray items, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            if (value == null || value.equals(e.getAsJsonObject().get(field).getAsString())) list.add(e);
        }
        return list;
    }

    private static int unread(BackendServer server, String type) {
        int count = 0;
        for (JsonElement e : where(server.state.getAsJsonArray("messages"), "type", type)) {
            if (!e.getAsJsonObject().get("readed").getAsBoolean()) count++;
        }
        return count;
    }

    // One page (pageNo from 1, pageSize) of items, as {list,total,pageNum,pageSize}.
    private static MockResponse page(BackendServer server, RecordedRequest r, JsonArray items) {
        Map<String, String> p = server.params(r);
        int pageNo = Integer.parseInt(p.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", items.size());
        page.addProperty("pageNum", pageNo);
        page.addProperty("pageSize", pageSize);
        return server.ok(page);
    }
}
