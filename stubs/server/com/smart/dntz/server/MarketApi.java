// Stand-in for the app's backend: market data (commodity quotes, contracts, market status, 汇通 channels and quotes, SKUs, follow rates, app config, new-user coupon offer, hold positions), kept in state.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public class MarketApi {

    public static void register(BackendServer s) {
        s.route("/commodity/quotation/list", (server, r) -> server.ok(server.quotation.prices("commodities", null)));
        s.route("/commodity/new/info", (server, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("commodities")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject contract = new JsonObject();
                contract.add("commodityId", c.get("commodityId"));
                contract.add("name", c.get("name"));
                contract.addProperty("minPriceUnit", BigDecimal.ONE.movePointLeft(c.get("decimalPlaces").getAsInt()));
                list.add(contract);
            }
            return server.ok(list);
        });
        // Every market's status, or one commodity's when the form names it.
        s.route("/market/status", (server, r) -> {
            String only = server.params(r).get("commodityId");
            JsonArray list = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("commodities")) {
                JsonObject c = e.getAsJsonObject();
                if (only != null && !only.equals(c.get("commodityId").getAsString())) continue;
                JsonObject status = new JsonObject();
                status.add("commodityId", c.get("commodityId"));
                status.addProperty("open", !c.has("marketOpen") || c.get("marketOpen").getAsBoolean());
                list.add(status);
            }
            return server.ok(list);
        });
        s.route("/ht/market/channel", (server, r) -> server.ok(server.state.get("htChannels")));
        s.route("/ht/market/quotation/list", (server, r) -> server.ok(server.quotation.prices("htQuotes", server.params(r).get("channel"))));
        s.route("/sku/skuInfo", (server, r) -> server.ok(server.state.get("skus")));
        s.route("/commodity/followRate/list", (server, r) -> server.ok(server.state.get("followRates")));
        s.route("/app/general/config", (server, r) -> server.ok(server.state.get("appConfig")));
        s.route("/app/general/threeNewRegisterCoupon", (server, r) -> server.ok(server.state.get("threeNewRegisterCoupon")));
        // The positions of the user the token belongs to, with their live profit; none without one.
        s.route("/trade/hold/list", (server, r) -> {
            JsonObject user = AccountApi.user(server, r);
            JsonObject result = new JsonObject();
            result.add("list", user != null && user.has("holdPositions") ? TradeApi.withProfit(server, user.getAsJsonArray("holdPositions")) : new JsonArray());
            return server.ok(result);
        });
    }

    // Opens or closes the commodity's market.
    public static void setMarketOpen(BackendServer server, String commodityId, boolean open) {
        synchronized (server.state) {
            for (JsonElement e : server.state.getAsJsonArray("commodities")) {
                if (e.getAsJsonObject().get("commodityId").getAsString().equals(commodityId)) {
                    e.getAsJsonObject().addProperty("marketOpen", open);
                }
            }
        }
    }
}
