// Stand-in for the app's backend: placing orders (a new position in the user's holdPositions, the offered added order, the order flag).
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class OrderApi {
    // Growth needed per level; growth counts from level 0.
    private static final int LEVEL_EXPER = 500;

    public static void register(BackendServer s) {
        s.route("/trade/toTrade/new", AccountApi.withUser(OrderApi::placeNewOrder));
        s.route("/trade/add/toTrade", AccountApi.withUser(OrderApi::addToTrade));
        s.route("/trade/buffSign", AccountApi.withUser((server, r, user) -> {
            JsonObject flag = new JsonObject();
            flag.addProperty("buff", firstOrder(user));
            flag.addProperty("text", "首单积分翻倍");
            return server.ok(flag);
        }));
    }

    // Opens a position at the current price; the prepay less the coupon comes off the balance.
    private static MockResponse placeNewOrder(BackendServer server, RecordedRequest r, JsonObject user) {
        Map<String, String> p = server.params(r);
        JsonObject sku = find(server.state.getAsJsonArray("skus"), "skuId", p.get("skuId"));
        if (sku == null) return server.fail(400, "请选择订购规格");
        String commodityId = sku.get("commodityId").getAsString();
        JsonObject commodity = find(server.state.getAsJsonArray("commodities"), "commodityId", commodityId);
        if (commodity.has("marketOpen") && !commodity.get("marketOpen").getAsBoolean()) return server.fail(400, "已休市");
        String director = p.get("openDirector");
        if (!"1".equals(director) && !"2".equals(director)) return server.fail(400, "请选择买涨或买跌");
        int quantity = Integer.parseInt(p.getOrDefault("quantity", "1"));
        BigDecimal prepay = sku.get("prePay").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        JsonObject coupon = null;
        if (p.containsKey("couponId")) {
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("couponId").getAsString().equals(p.get("couponId")) && "ENABLE".equals(c.get("couponStatus").getAsString())
                        && commodityId.equals(c.get("commodityId").getAsString())) coupon = c;
            }
            if (coupon == null) return server.fail(400, "优惠券不可用");
        }
        BigDecimal pay = coupon == null ? prepay : prepay.subtract(coupon.get("faceAmount").getAsBigDecimal()).max(BigDecimal.ZERO);
        JsonObject balance = user.getAsJsonObject("balance");
        if (balance.get("balance").getAsBigDecimal().compareTo(pay) < 0) return server.fail(400, "余额不足");
        balance.addProperty("balance", balance.get("balance").getAsBigDecimal().subtract(pay));
        if (coupon != null) coupon.addProperty("couponStatus", "USED");
        JsonObject position = open(server, user, sku, director, quantity);
        for (String key : new String[]{"tpPrice", "slPrice", "couponId"}) {
            if (p.containsKey(key)) position.addProperty(key, p.get(key));
        }
        return server.ok(result(user, position, prepay, coupon == null, coupon != null));
    }

    // The added order of a cash order's offer: one more position like it, free, once per trade.
    private static MockResponse addToTrade(BackendServer server, RecordedRequest r, JsonObject user) {
        JsonObject trade = user.has("holdPositions") ? find(user.getAsJsonArray("holdPositions"), "holdPositionId", server.params(r).get("tradeId")) : null;
        if (trade == null || !trade.has("addTrade")) return server.fail(400, "订单不可追单");
        trade.remove("addTrade");
        JsonObject sku = find(server.state.getAsJsonArray("skus"), "skuId", trade.get("skuId").getAsString());
        JsonObject position = open(server, user, sku, trade.get("openDirector").getAsString(), trade.get("quantity").getAsInt());
        return server.ok(result(user, position, sku.get("prePay").getAsBigDecimal(), false, false));
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // A new hold position of the user at the commodity's latest price, numbered from the state's counter.
    private static JsonObject open(BackendServer server, JsonObject user, JsonObject sku, String director, int quantity) {
        JsonObject commodity = find(server.state.getAsJsonArray("commodities"), "commodityId", sku.get("commodityId").getAsString());
        long id = server.state.has("nextTradeId") ? server.state.get("nextTradeId").getAsLong() : 1001;
        server.state.addProperty("nextTradeId", id + 1);
        JsonObject position = new JsonObject();
        position.addProperty("holdPositionId", String.valueOf(id));
        position.add("commodityId", commodity.get("commodityId"));
        position.add("commodityName", commodity.get("name"));
        position.add("skuId", sku.get("skuId"));
        position.addProperty("openDirector", Integer.parseInt(director));
        position.addProperty("quantity", quantity);
        position.add("openPrice", commodity.get("latestPrice"));
        position.addProperty("amount", sku.get("prePay").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity)));
        position.addProperty("openTime", System.currentTimeMillis());
        if (!user.has("holdPositions")) user.add("holdPositions", new JsonArray());
        user.getAsJsonArray("holdPositions").add(position);
        return position;
    }

    private static boolean firstOrder(JsonObject user) {
        return !user.has("orders");
    }

    // Growth of one per yuan, points of one per ten yuan (twice that on a first order).
    private static JsonObject result(JsonObject user, JsonObject position, BigDecimal prepay, boolean addTrade, boolean useCoupon) {
        JsonObject exp = user.getAsJsonObject("experience");
        int pre = exp.has("exper") ? exp.get("exper").getAsInt() : exp.get("level").getAsInt() * LEVEL_EXPER;
        int addExper = prepay.intValue();
        int addPoint = prepay.intValue() / 10 * (firstOrder(user) ? 2 : 1);
        user.addProperty("orders", firstOrder(user) ? 1 : user.get("orders").getAsInt() + 1);
        exp.addProperty("exper", pre + addExper);
        exp.addProperty("level", (pre + addExper) / LEVEL_EXPER);
        exp.addProperty("point", exp.get("point").getAsLong() + addPoint);
        if (addTrade) position.addProperty("addTrade", true);
        JsonObject bean = new JsonObject();
        bean.addProperty("tradeId", position.get("holdPositionId").getAsLong());
        bean.addProperty("preExper", pre);
        bean.addProperty("addExper", addExper);
        bean.addProperty("nextLevelExper", ((pre + addExper) / LEVEL_EXPER + 1) * LEVEL_EXPER);
        bean.addProperty("addPoint", addPoint);
        bean.addProperty("addTrade", addTrade);
        bean.addProperty("useCoupon", useCoupon);
        bean.addProperty("displayName", position.get("commodityName").getAsString());
        return bean;
    }
}
