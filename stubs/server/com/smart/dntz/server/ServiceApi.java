// Stand-in for the app's backend: background services (event reporting, alerts, welfare box, float image, anti-addiction, agent workflows).
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

public class ServiceApi {

    public static void register(BackendServer s) {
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

    private static okhttp3.mockwebserver.MockResponse log(BackendServer srv, String section, Map<String, String> params) {
        srv.state.getAsJsonArray(section).add(srv.gson.toJsonTree(params));
        return srv.ok(null);
    }

    // Blocking run of the judge agent: its inputs arrive as one JSON string.
    private static okhttp3.mockwebserver.MockResponse runWorkflow(BackendServer srv, okhttp3.mockwebserver.RecordedRequest r) {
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
