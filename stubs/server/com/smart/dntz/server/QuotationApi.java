// Stand-in for the app's backend: quotation websocket (/quotation) and market/quotation, prices of the commodities and 汇通 quotes kept in state.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public class QuotationApi extends WebSocketListener {
    private final BackendServer server;
    private final Set<WebSocket> sockets = new CopyOnWriteArraySet<>();
    private final Random random = new Random();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "quotation-ticker");
        t.setDaemon(true);
        return t;
    });

    private QuotationApi(BackendServer server) {
        this.server = server;
        ticker.scheduleAtFixedRate(() -> {
            if (!sockets.isEmpty()) pushTick();
        }, 1, 1, TimeUnit.SECONDS);
    }

    public static void register(BackendServer server) {
        QuotationApi api = new QuotationApi(server);
        server.quotation = api;
        server.route("/webSocket/quotation", (s, r) -> new MockResponse().withWebSocketUpgrade(api));
        server.route("/market/quotation", (s, r) -> s.ok(api.prices()));
    }

    // Current prices of every commodity and 汇通 quote in state, one price object each.
    JsonArray prices() {
        JsonArray list = prices("commodities", null);
        list.addAll(prices("htQuotes", null));
        return list;
    }

    // Current prices of a state section's quotes: those of one channel, or all when channel is null.
    JsonArray prices(String section, String channel) {
        synchronized (server.state) {
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : server.state.getAsJsonArray(section)) {
                JsonObject c = e.getAsJsonObject();
                if (channel != null && !channel.equals(c.get("channel").getAsString())) continue;
                int places = c.get("decimalPlaces").getAsInt();
                double latest = c.get("latestPrice").getAsDouble();
                double prevClose = c.get("prevClose").getAsDouble();
                double change = round(latest - prevClose, places);
                JsonObject p = new JsonObject();
                p.addProperty("contractCode", c.get("contractCode").getAsString());
                if (c.has("commodityId")) p.addProperty("commodityId", c.get("commodityId").getAsString());
                p.addProperty("name", c.get("name").getAsString());
                p.addProperty("latestPrice", latest);
                p.addProperty("open", c.get("open").getAsDouble());
                p.addProperty("high", c.get("high").getAsDouble());
                p.addProperty("low", c.get("low").getAsDouble());
                p.addProperty("prevClose", prevClose);
                p.addProperty("change", change);
                p.addProperty("changeRate", prevClose == 0 ? 0 : round(change * 100 / prevClose, 2));
                p.addProperty("time", now);
                list.add(p);
            }
            return list;
        }
    }

    // Moves every price by a small random step and sends the new prices to every open socket.
    void pushTick() {
        String frame;
        synchronized (server.state) {
            JsonArray quotes = new JsonArray();
            quotes.addAll(server.state.getAsJsonArray("commodities"));
            quotes.addAll(server.state.getAsJsonArray("htQuotes"));
            for (JsonElement e : quotes) {
                JsonObject c = e.getAsJsonObject();
                double latest = c.get("latestPrice").getAsDouble();
                double next = round(latest + latest * 0.0005 * random.nextGaussian(), c.get("decimalPlaces").getAsInt());
                c.addProperty("latestPrice", next);
                c.addProperty("high", Math.max(next, c.get("high").getAsDouble()));
                c.addProperty("low", Math.min(next, c.get("low").getAsDouble()));
            }
            frame = prices().toString();
        }
        for (WebSocket socket : sockets) socket.send(frame);
    }

    void stop() {
        ticker.shutdownNow();
        for (WebSocket socket : sockets) socket.close(1001, "shutdown");
        sockets.clear();
    }

    private static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        webSocket.send(prices().toString());
        sockets.add(webSocket);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        sockets.remove(webSocket);
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        sockets.remove(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        sockets.remove(webSocket);
    }
}
