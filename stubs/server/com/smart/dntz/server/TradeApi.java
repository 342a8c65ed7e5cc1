// Stand-in for the app's backend: the user's orders (positions closed, their take-profit/stop-loss and overnight keeping; pending orders changed, cancelled) with the balance they move, trade records, front config and banners.
package com.smart.dntz.server;

import static com.smart.dntz.server.AccountApi.withUser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class TradeApi {
    private static final String[] PROFIT_LOSS = {"tpPrice", "slPrice"};

    public static void register(BackendServer s) {
        s.route("/trade/cancel", withUser((server, r, user) -> close(server, user, server.params(r).get("tradeId"))));
        s.route("/trade/cancel/batch", withUser((server, r, user) -> close(server, user, server.params(r).get("tradeIds"))));
        s.route("/trade/limit/close", withUser((server, r, user) -> {
            Map<String, String> p = server.params(r);
            JsonObject position = find(user, "holdPositions", "holdPositionId", p.get("tradeId"));
            String refusal = position == null ? "订单不存在" : profitLossRefusal(p);
            if (refusal != null) return server.fail(400, refusal);
            setProfitLoss(position, p);
            return server.ok(null);
        }));
        s.route("/trade/cancel/overNight", withUser((server, r, user) -> {
            JsonObject position = find(user, "holdPositions", "holdPositionId", server.params(r).get("tradeId"));
            if (position == null || !position.has("overNight") || !position.get("overNight").getAsBoolean()) return server.fail(400, "该订单未留仓");
            position.addProperty("overNight", false);
            return server.ok(null);
        }));
        s.route("/trade/history/list", (server, r) -> page(server, r, "tradeRecords"));
        s.route("/trade/history/list/his", (server, r) -> page(server, r, "tradeHistory"));
        s.route("/hung/list", (server, r) -> page(server, r, "hungOrders"));
        s.route("/hung/list/history", (server, r) -> page(server, r, "hungHistory"));
        s.route("/hung/range", (server, r) -> server.ok(range(server, server.params(r).get("commodityId"))));
        s.route("/hung/cancel", withUser((server, r, user) -> {
            JsonObject order = find(user, "hungOrders", "hungId", server.params(r).get("hungId"));
            if (order == null) return server.fail(400, "委托不存在");
            user.getAsJsonArray("hungOrders").remove(order);
            addBalance(user, order.get("amount").getAsBigDecimal());
            order.addProperty("status", "已撤单");
            prepend(user, "hungHistory", order);
            return server.ok(null);
        }));
        s.route("/hung/update", withUser((server, r, user) -> {
            Map<String, String> p = server.params(r);
            JsonObject order = find(user, "hungOrders", "hungId", p.get("hungId"));
            String refusal = order == null ? "委托不存在" : update(server, order, p);
            return refusal == null ? server.ok(null) : server.fail(400, refusal);
        }));
        s.route("/app/general/frontConfig", (server, r) -> {
            JsonObject all = server.state.getAsJsonObject("frontConfig");
            JsonObject config = new JsonObject();
            for (String key : server.params(r).getOrDefault("keys", "").split(",")) {
                if (all.has(key)) config.add(key, all.get(key));
            }
            return server.ok(config);
        });
    }

    // The positions with their profit at the latest prices.
    public static JsonArray withProfit(BackendServer server, JsonArray positions) {
        JsonArray list = new JsonArray();
        for (JsonElement e : positions) {
            JsonObject position = e.getAsJsonObject().deepCopy();
            position.addProperty("profit", profit(server, position));
            list.add(position);
        }
        return list;
    }

    private static BigDecimal latest(BackendServer server, JsonObject order) {
        return commodity(server, order.get("commodityId").getAsString()).get("latestPrice").getAsBigDecimal();
    }

    private static BigDecimal profit(BackendServer server, JsonObject position) {
        BigDecimal profit = latest(server, position).subtract(position.get("openPrice").getAsBigDecimal())
                .multiply(position.get("quantity").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        return position.get("openDirector").getAsInt() == 1 ? profit : profit.negate();
    }

    // Closes the positions (ids joined by commas) at the latest prices: amount and profit go to the balance, a record to the trade records.
    private static MockResponse close(BackendServer server, JsonObject user, String ids) {
        for (String id : ids.split(",")) {
            if (find(user, "holdPositions", "holdPositionId", id) == null) return server.fail(400, "订单不存在");
        }
        for (String id : ids.split(",")) {
            JsonObject position = find(user, "holdPositions", "holdPositionId", id);
            BigDecimal profit = profit(server, position);
            user.getAsJsonArray("holdPositions").remove(position);
            addBalance(user, position.get("amount").getAsBigDecimal().add(profit));
            JsonObject record = new JsonObject();
            record.addProperty("tradeId", id);
            for (String key : new String[]{"commodityName", "openDirector", "quantity", "openPrice"}) record.add(key, position.get(key));
            record.addProperty("closePrice", latest(server, position));
            record.addProperty("profit", profit);
            record.addProperty("closeTime", System.currentTimeMillis());
            prepend(user, "tradeRecords", record);
        }
        return server.ok(null);
    }

    private static String profitLossRefusal(Map<String, String> p) {
        for (String key : PROFIT_LOSS) {
            if (p.containsKey(key) && new BigDecimal(p.get(key)).signum() <= 0) return "止盈止损须大于0";
        }
        return null;
    }

    // The form's take-profit/stop-loss replace the order's (one left out is removed).
    private static void setProfitLoss(JsonObject order, Map<String, String> p) {
        for (String key : PROFIT_LOSS) {
            if (p.containsKey(key)) order.addProperty(key, new BigDecimal(p.get(key)));
            else order.remove(key);
        }
    }

    // Sets a pending order's price and take-profit/stop-loss, or says why not.
    private static String update(BackendServer server, JsonObject order, Map<String, String> p) {
        JsonObject range = range(server, order.get("commodityId").getAsString());
        BigDecimal price = new BigDecimal(p.getOrDefault("hangPrice", "0"));
        if (price.compareTo(range.get("minPrice").getAsBigDecimal()) < 0 || price.compareTo(range.get("maxPrice").getAsBigDecimal()) > 0) {
            return "委托价不在可委托范围内";
        }
        String refusal = profitLossRefusal(p);
        if (refusal == null) {
            order.addProperty("hangPrice", price);
            setProfitLoss(order, p);
        }
        return refusal;
    }

    // Pending orders may be priced within 5% of the latest price.
    private static JsonObject range(BackendServer server, String commodityId) {
        JsonObject commodity = commodity(server, commodityId);
        int places = commodity.get("decimalPlaces").getAsInt();
        BigDecimal latest = commodity.get("latestPrice").getAsBigDecimal();
        JsonObject range = new JsonObject();
        range.addProperty("minPrice", latest.multiply(new BigDecimal("0.95")).setScale(places, RoundingMode.CEILING));
        range.addProperty("maxPrice", latest.multiply(new BigDecimal("1.05")).setScale(places, RoundingMode.FLOOR));
        return range;
    }

    // A page of the user's section, newest first; empty when logged out.
    private static MockResponse page(BackendServer server, okhttp3.mockwebserver.RecordedRequest r, String section) {
        JsonObject user = AccountApi.user(server, r);
        List<JsonObject> all = new ArrayList<>();
        if (user != null && user.has(section)) user.getAsJsonArray(section).forEach(e -> all.add(e.getAsJsonObject()));
        return FindApi.page(server, server.params(r), all);
    }

    private static JsonObject commodity(BackendServer server, String commodityId) {
        for (JsonElement e : server.state.getAsJsonArray("commodities")) {
            if (e.getAsJsonObject().get("commodityId").getAsString().equals(commodityId)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("商品不存在");
    }

    private static JsonObject find(JsonObject user, String section, String idKey, String id) {
        for (JsonElement e : user.has(section) ? user.getAsJsonArray(section) : new JsonArray()) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void prepend(JsonObject user, String section, JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        if (user.has(section)) list.addAll(user.getAsJsonArray(section));
        user.add(section, list);
    }

    private static void addBalance(JsonObject user, BigDecimal amount) {
        JsonObject balance = user.getAsJsonObject("balance");
        balance.addProperty("balance", balance.get("balance").getAsBigDecimal().add(amount));
    }
}
