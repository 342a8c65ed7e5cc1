// Stand-in for the app's backend: a loopback MockWebServer answering the ApiService endpoints from in-memory state.
package com.smart.dntz.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer {
    public interface Handler {
        MockResponse handle(BackendServer server, RecordedRequest request) throws Exception;
    }

    public final Gson gson = new Gson();
    public final JsonObject state;
    public final List<RecordedRequest> received = Collections.synchronizedList(new ArrayList<>());
    // Paths that are out of order: answered with a server error until taken out.
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    QuotationApi quotation;
    public ServiceApi services;

    public BackendServer() {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            state = gson.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        registerApis();
    }

    // One line per feature area.
    private void registerApis() {
        QuotationApi.register(this);
        HomeApi.register(this);
        AccountApi.register(this);
        MarketApi.register(this);
        InfoApi.register(this);
        FindApi.register(this);
        MoneyApi.register(this);
        ServiceApi.register(this);
        OrderApi.register(this);
        TradeApi.register(this);
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() {
        quotation.stop();
        services.stop();
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public String quotationUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/webSocket/quotation";
    }

    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    public void pushTick() {
        quotation.pushTick();
    }

    public MockResponse ok(Object data) {
        return envelope(200, "success", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
    }

    public MockResponse fail(int code, String msg) {
        return envelope(code, msg, JsonNull.INSTANCE);
    }

    private MockResponse envelope(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    public Map<String, String> params(RecordedRequest r) {
        Map<String, String> map = new LinkedHashMap<>();
        HttpUrl url = r.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) map.put(name, url.queryParameter(name));
        }
        String type = r.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : r.getBody().clone().readUtf8().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private MockResponse serve(RecordedRequest request) {
        received.add(request);
        HttpUrl url = request.getRequestUrl();
        String path = url != null ? url.encodedPath() : request.getPath();
        if (down.contains(path)) {
            return fail(500, "服务繁忙");
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            System.err.println("BACKEND 404 " + request.getMethod() + " " + request.getPath());
            return new MockResponse().setResponseCode(404);
        }
        try {
            synchronized (state) {
                return handler.handle(this, request);
            }
        } catch (Exception e) {
            return fail(500, String.valueOf(e.getMessage()));
        }
    }
}
