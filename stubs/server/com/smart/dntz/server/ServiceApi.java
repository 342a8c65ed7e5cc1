// Stand-in for the app's backend: background services (event reporting, device online state, MQTT connection info with a
// Moquette broker on loopback, alerts, welfare box, float image, anti-addiction, agent workflows).
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class ServiceApi {
    private final BackendServer server;
    private Server broker;
    private int brokerPort;

    private ServiceApi(BackendServer server) {
        this.server = server;
    }

    public static void register(BackendServer s) {
        ServiceApi api = new ServiceApi(s);
        s.services = api;
        s.route("/onlineDevice/heartbeat", (srv, r) -> online(srv, r, true));
        s.route("/onlineDevice/offline", (srv, r) -> online(srv, r, false));
        s.route("/mqtt/connectInfo", AccountApi.withUser((srv, r, user) -> user.has("mqtt") && !user.get("mqtt").getAsBoolean()
                ? srv.fail(402, "未开通消息推送") : srv.ok(api.connectInfo(r, user))));
        s.route("/userEvent/record", (srv, r) -> log(srv, "userEvents", srv.params(r)));
        s.route("/activity/center/dataSave", (srv, r) -> log(srv, "activityData", srv.params(r)));
        s.route("/activity/center/userEventKey", (srv, r) -> log(srv, "decideEvents", srv.params(r)));
        s.route("/app/general/alert/delete", (srv, r) -> {
            JsonArray alerts = srv.state.getAsJsonArray("alerts");
            return alerts.remove(new JsonPrimitive(String.valueOf(srv.params(r).get("alertType"))))
                    ? srv.ok(null) : srv.fail(400, "没有该弹框");
        });
        s.route("/welfare/center/receive/box", (srv, r) -> {
            JsonObject box = srv.state.getAsJsonObject("welfareBox");
            if (box.get("received").getAsBoolean()) return srv.fail(400, "宝箱已领取");
            box.addProperty("received", true);
            return srv.ok(box.get("message"));
        });
        s.route("/app/general/floatImg", (srv, r) -> srv.ok(srv.state.get("floatImg")));
        s.route("/avoid/indulge/alter", (srv, r) -> {
            boolean on = !srv.state.get("avoidIndulge").getAsBoolean();
            srv.state.addProperty("avoidIndulge", on);
            return srv.ok(on);
        });
        s.route("/agent/workflows", ServiceApi::runWorkflow);
    }

    // The broker starts with the first request for it; a client logs in with its session token.
    private synchronized JsonObject connectInfo(RecordedRequest r, JsonObject user) throws IOException {
        if (broker == null) {
            Properties p = new Properties();
            p.setProperty("host", "127.0.0.1");
            // A free port of our own: with "0" the broker learns its port on its own thread, after startServer has
            // returned, and getPort() answers 0 until then. startServer returns once the broker listens.
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                brokerPort = free.getLocalPort();
            }
            p.setProperty("port", String.valueOf(brokerPort));
            p.setProperty("websocket_port", "disabled");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            p.setProperty("allow_anonymous", "false");
            Server b = new Server();
            b.startServer(new MemoryConfig(p), Collections.emptyList(), null, (clientId, username, password) -> {
                synchronized (server.state) {
                    return password != null && server.state.getAsJsonObject("sessions").has(new String(password, StandardCharsets.UTF_8));
                }
            }, new PermitAllAuthorizatorPolicy());
            broker = b;
        }
        String userId = user.getAsJsonObject("info").get("userId").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("serverUri", "tcp://127.0.0.1:" + brokerPort);
        info.addProperty("clientId", "app" + userId);
        info.addProperty("username", user.get("mobile").getAsString());
        info.addProperty("password", r.getHeader("Authorization").replaceFirst("^Bearer ", ""));
        info.add("topics", server.gson.toJsonTree(List.of("user/" + userId, "broadcast")));
        return info;
    }

    // Sends a message (e.g. {"type":"pop","data":{"popType":"..."}}) to the app clients on the topic.
    public void publish(String topic, Object message) {
        if (broker == null) return; // no client has asked for the broker yet
        byte[] body = server.gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(body)).build(), "backend");
    }

    void stop() {
        if (broker != null) broker.stopServer();
    }

    // Online state by device (the deviceId of the GeneralParam header).
    private static MockResponse online(BackendServer srv, RecordedRequest r, boolean online) {
        String device = srv.gson.fromJson(r.getHeader("GeneralParam"), JsonObject.class).get("deviceId").getAsString();
        srv.state.getAsJsonObject("onlineDevices").addProperty(device, online);
        return srv.ok(null);
    }

    private static MockResponse log(BackendServer srv, String section, Map<String, String> params) {
        srv.state.getAsJsonArray(section).add(srv.gson.toJsonTree(params));
        return srv.ok(null);
    }

    // Blocking run of the judge agent: its inputs arrive as one JSON string.
    private static MockResponse runWorkflow(BackendServer srv, RecordedRequest r) {
        Map<String, String> p = srv.params(r);
        if (!"blocking".equals(p.get("responseMode")) || !"ai_judge".equals(p.get("type"))) {
            return srv.fail(400, "不支持的智能体");
        }
        JsonObject inputs = srv.gson.fromJson(p.get("inputs"), JsonObject.class);
        String commodityId = inputs.get("commodityId").getAsString();
        int limit = inputs.get("limit").getAsInt();
        JsonArray result = new JsonArray();
        for (JsonElement e : srv.state.getAsJsonArray("aiJudgements")) {
            if (result.size() < limit && commodityId.equals(e.getAsJsonObject().get("commodityId").getAsString())) {
                result.add(e);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject outputs = new JsonObject();
        outputs.add("result", result);
        JsonObject data = new JsonObject();
        data.addProperty("id", UUID.randomUUID().toString());
        data.addProperty("workflow_id", "ai_judge");
        data.addProperty("status", "succeeded");
        data.add("outputs", outputs);
        data.addProperty("elapsed_time", 0.1);
        data.addProperty("total_tokens", 0);
        data.addProperty("total_steps", 1);
        data.addProperty("created_at", now);
        data.addProperty("finished_at", now);
        JsonObject run = new JsonObject();
        run.addProperty("task_id", UUID.randomUUID().toString());
        run.addProperty("workflow_run_id", data.get("id").getAsString());
        run.add("data", data);
        return srv.ok(run.toString());
    }
}
