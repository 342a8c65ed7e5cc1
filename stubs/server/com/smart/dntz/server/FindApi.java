// Stand-in for the app's backend: masters and their rankings, following their orders (lots, signal push), the user's follow orders, the gain square.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class FindApi {
    private static final List<String> MASTER_SORTS = List.of("profit", "score", "profitRate", "winRate");

    public static void register(BackendServer s) {
        s.route("/gain/top/list", (server, r) -> server.ok(server.state.get("dailyProfit")));
        s.route("/cattle/list", (server, r) -> {
            Map<String, String> p = server.params(r);
            String sort = p.getOrDefault("sortType", "profit");
            if (!MASTER_SORTS.contains(sort)) return server.fail(400, "排序方式错误");
            String commodityId = p.get("commodityId");
            List<JsonObject> masters = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("masters")) {
                JsonObject m = e.getAsJsonObject();
                if (commodityId == null || m.getAsJsonArray("commodityIds").contains(new JsonPrimitive(commodityId))) masters.add(m);
            }
            masters.sort(Comparator.comparingDouble((JsonObject m) -> m.get(sort).getAsDouble()).reversed());
            return page(server, p, masters);
        });
        s.route("/cattle/info", (server, r) -> {
            String id = server.params(r).get("cattleId");
            for (JsonElement e : server.state.getAsJsonArray("masters")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(id)) return server.ok(e);
            }
            return server.fail(404, "高手不存在");
        });
        s.route("/cattle/follow", AccountApi.withUser((server, r, user) -> {
            int num = Integer.parseInt(server.params(r).get("followNum"));
            if (num < 1) return server.fail(400, "跟单手数错误");
            setting(user).addProperty("followNum", num);
            setting(user).addProperty("follow", true);
            return server.ok(null);
        }));
        // followNum 0 turns the push off and keeps the lots.
        s.route("/cattle/followPush", AccountApi.withUser((server, r, user) -> {
            int num = Integer.parseInt(server.params(r).get("followNum"));
            if (num < 0) return server.fail(400, "跟单手数错误");
            setting(user).addProperty("followPush", num > 0);
            if (num > 0) setting(user).addProperty("followNum", num);
            return server.ok(null);
        }));
        s.route("/cattle/follow/status/followPush", AccountApi.withUser((server, r, user) -> server.ok(setting(user))));
        // The latest gaining follow orders of all users.
        s.route("/follow/list/gain", (server, r) -> {
            List<JsonObject> gains = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("followOrders").entrySet()) {
                for (JsonElement o : e.getValue().getAsJsonArray()) {
                    if (Double.parseDouble(o.getAsJsonObject().get("profit").getAsString()) > 0) gains.add(o.getAsJsonObject());
                }
            }
            gains.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            return server.ok(gains.subList(0, Math.min(10, gains.size())));
        });
        s.route("/follow/list", AccountApi.withUser((server, r, user) -> {
            Map<String, String> p = server.params(r);
            String keyword = p.getOrDefault("keyword", "");
            Comparator<JsonObject> order;
            switch (p.get("sortType")) {
                case "FLOAT_AMOUNT":
                    order = Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(o.get("profit").getAsString()));
                    break;
                case "CREATE_TIME":
                    order = Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong());
                    break;
                default:
                    return server.fail(400, "排序方式错误");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : followOrders(server, user)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("nickName").getAsString().contains(keyword) || o.get("commodityName").getAsString().contains(keyword)) orders.add(o);
            }
            orders.sort(order.reversed());
            return page(server, p, orders);
        }));
        // A new follow order of the user: the master's order of a variety, at no profit yet.
        s.route("/follow/trade", AccountApi.withUser((server, r, user) -> {
            Map<String, String> p = server.params(r);
            JsonObject master = find(server.state.getAsJsonArray("masters"), "userId", p.get("cattleId"));
            JsonObject commodity = find(server.state.getAsJsonArray("commodities"), "commodityId", p.get("commodityId"));
            if (master == null || commodity == null) return server.fail(400, "跟单信息错误");
            JsonArray orders = followOrders(server, user);
            JsonObject order = new JsonObject();
            order.addProperty("tradeId", 30000 + orders.size());
            order.add("nickName", master.get("nickName"));
            order.add("commodityName", commodity.get("name"));
            order.addProperty("profit", "0.00");
            order.addProperty("createTime", System.currentTimeMillis());
            orders.add(order);
            JsonObject success = new JsonObject();
            success.add("tradeId", order.get("tradeId"));
            success.addProperty("followTrade", true);
            success.add("displayName", commodity.get("name"));
            return server.ok(success);
        }));
        s.route("/gain/square/list", (server, r) -> {
            List<JsonObject> gains = new ArrayList<>();
            server.state.getAsJsonArray("gainSquare").forEach(e -> gains.add(e.getAsJsonObject()));
            return page(server, server.params(r), gains);
        });
    }

    // The user's follow settings, made at first use.
    private static JsonObject setting(JsonObject user) {
        if (!user.has("followSetting")) {
            JsonObject setting = new JsonObject();
            setting.addProperty("follow", false);
            setting.addProperty("followPush", false);
            setting.addProperty("followNum", 1);
            user.add("followSetting", setting);
        }
        return user.getAsJsonObject("followSetting");
    }

    private static JsonArray followOrders(BackendServer server, JsonObject user) {
        JsonObject all = server.state.getAsJsonObject("followOrders");
        String mobile = user.get("mobile").getAsString();
        if (!all.has(mobile)) all.add(mobile, new JsonArray());
        return all.getAsJsonArray(mobile);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // One page (pageNo from 1, pageSize items) of the list.
    static MockResponse page(BackendServer server, Map<String, String> p, List<JsonObject> all) {
        int pageNum = Integer.parseInt(p.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        JsonObject page = new JsonObject();
        page.add("list", server.gson.toJsonTree(all.subList(Math.min(all.size(), (pageNum - 1) * pageSize), Math.min(all.size(), pageNum * pageSize))));
        page.addProperty("total", all.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        return server.ok(page);
    }
}
