// Stand-in for the app's backend: accounts (register, login, SMS check codes, password, logout, user info, balance, experience, push token), users kept in state.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class AccountApi {
    private static final Random random = new Random();

    public interface UserHandler {
        MockResponse handle(BackendServer server, RecordedRequest request, JsonObject user) throws Exception;
    }

    public static void register(BackendServer s) {
        s.route("/user/auth/checkCode/send", AccountApi::sendCheckCode);
        s.route("/user/auth/register", AccountApi::registerUser);
        s.route("/user/auth/newRegister", AccountApi::registerUser);
        s.route("/user/auth/login/pass", (server, r) -> {
            Map<String, String> p = server.params(r);
            JsonObject user = find(server, p.get("mobile"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return server.fail(400, "手机号或密码错误");
            }
            return login(server, user);
        });
        s.route("/user/auth/login/sms", withCheckCode((server, r, user) -> login(server, user)));
        s.route("/user/auth/resetPass", withCheckCode((server, r, user) -> {
            user.addProperty("password", server.params(r).get("password"));
            return server.ok(null);
        }));
        s.route("/user/auth/logout", (server, r) -> {
            server.state.getAsJsonObject("sessions").remove(token(r));
            return server.ok(null);
        });
        s.route("/user/info", withUser((server, r, user) -> server.ok(user.get("info"))));
        s.route("/user/info/update", withUser((server, r, user) -> {
            server.params(r).forEach(user.getAsJsonObject("info")::addProperty);
            return server.ok(null);
        }));
        s.route("/account/balance", withUser((server, r, user) -> server.ok(user.get("balance"))));
        s.route("/exper/user", withUser((server, r, user) -> server.ok(user.get("experience"))));
        s.route("/app/general/updateXgToken", withUser((server, r, user) -> {
            user.addProperty("xgToken", server.params(r).get("xgToken"));
            return server.ok(null);
        }));
    }

    // The user the request's Authorization header ("Bearer token") belongs to, or null.
    public static JsonObject user(BackendServer server, RecordedRequest r) {
        JsonElement mobile = server.state.getAsJsonObject("sessions").get(token(r));
        return mobile == null ? null : find(server, mobile.getAsString());
    }

    // The user registered with the mobile, or null.
    public static JsonObject find(BackendServer server, String mobile) {
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String token(RecordedRequest r) {
        String header = r.getHeader("Authorization");
        return header == null ? "" : header.replaceFirst("^Bearer ", "");
    }

    // A handler for a logged-in user's request; others are refused.
    public static BackendServer.Handler withUser(UserHandler handler) {
        return (server, r) -> {
            JsonObject user = user(server, r);
            return user == null ? server.fail(401, "请先登录") : handler.handle(server, r, user);
        };
    }

    // A new token per login, kept in the "sessions" section until logout.
    private static MockResponse login(BackendServer server, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.state.getAsJsonObject("sessions").addProperty(token, user.get("mobile").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return server.ok(data);
    }

    // For the user of the request's mobile, when the request carries the code last sent to it.
    private static BackendServer.Handler withCheckCode(UserHandler handler) {
        return (server, r) -> {
            Map<String, String> p = server.params(r);
            JsonObject user = find(server, p.get("mobile"));
            if (user == null) return server.fail(400, "手机号未注册");
            return takeCheckCode(server, p) ? handler.handle(server, r, user) : server.fail(400, "验证码错误");
        };
    }

    // The code goes to "checkCodes" (by mobile) and to the log, as an SMS gateway would deliver it.
    private static MockResponse sendCheckCode(BackendServer server, RecordedRequest r) {
        Map<String, String> p = server.params(r);
        String mobile = p.get("mobile");
        boolean registered = find(server, mobile) != null;
        if (registered == "register".equals(p.get("checkCodeType"))) {
            return server.fail(400, registered ? "手机号已注册" : "手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        server.state.getAsJsonObject("checkCodes").addProperty(mobile, code);
        System.out.println("SMS to " + mobile + ": check code " + code);
        return server.ok(null);
    }

    // A right code is used up; a wrong one stays valid for another try.
    public static boolean takeCheckCode(BackendServer server, Map<String, String> p) {
        JsonObject codes = server.state.getAsJsonObject("checkCodes");
        JsonElement code = codes.get(p.get("mobile"));
        if (code == null || !code.getAsString().equals(p.get("checkCode"))) return false;
        codes.remove(p.get("mobile"));
        return true;
    }

    private static MockResponse registerUser(BackendServer server, RecordedRequest r) {
        Map<String, String> p = server.params(r);
        String mobile = p.get("mobile");
        if (find(server, mobile) != null) return server.fail(400, "手机号已注册");
        if (!takeCheckCode(server, p)) return server.fail(400, "验证码错误");
        JsonArray users = server.state.getAsJsonArray("users");
        JsonObject info = new JsonObject();
        info.addProperty("userId", 10001 + users.size());
        info.addProperty("mobile", mobile);
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", p.get("password"));
        if (p.containsKey("inviteCode")) user.addProperty("invitedBy", p.get("inviteCode"));
        user.add("info", info);
        user.add("balance", server.gson.toJsonTree(Map.of("balance", 0)));
        user.add("experience", server.gson.toJsonTree(Map.of("level", 0, "point", 0)));
        // A new user holds the new-user coupon.
        user.add("coupons", new JsonArray());
        user.getAsJsonArray("coupons").add(server.state.get("newUserCoupon").deepCopy());
        users.add(user);
        return login(server, user);
    }
}
