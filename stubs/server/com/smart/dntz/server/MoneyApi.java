// Stand-in for the app's backend: the user's money (recharge, withdraw, records), coupons, real name, feedback and invite code.
package com.smart.dntz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.smart.dntz.server.AccountApi.withUser;

public class MoneyApi {
    private static final Random random = new Random();

    public static void register(BackendServer s) {
        s.route("/capital/payChannel", (server, r) -> server.ok(server.state.get("payChannels")));
        s.route("/capital/payChannel/randomAmount", (server, r) -> {
            JsonObject channel = find(server.state.getAsJsonArray("payChannels"), "payWayType", server.params(r).get("payWayType"));
            if (channel == null || !channel.get("randomAmount").getAsBoolean()) return server.fail(400, "支付方式不存在");
            return server.ok(String.format(Locale.US, "%d.%02d", 100 + random.nextInt(900), 1 + random.nextInt(99)));
        });
        s.route("/capital/recharge", withUser(MoneyApi::recharge));
        s.route("/capital/recharge/sync", withUser((server, r, user) -> {
            JsonObject order = find(list(user, "recharges"), "flowId", server.params(r).get("flowId"));
            if (order == null) return server.fail(404, "订单不存在");
            if (!order.get("paid").getAsBoolean()) return server.fail(400, "订单未支付");
            return server.ok(order.get("firstTips"));
        }));
        s.route("/capital/recharge/newList", withUser((server, r, user) -> page(server, r, newestFirst(list(user, "recharges")))));
        s.route("/capital/withdrawChannel", (server, r) -> server.ok(server.state.get("withdrawChannels")));
        s.route("/account/banklist", withUser((server, r, user) -> {
            JsonArray cards = new JsonArray();
            if (user.has("realName")) cards.add(card(user.getAsJsonObject("realName")));
            return server.ok(cards);
        }));
        s.route("/account/use/balance", withUser((server, r, user) -> {
            JsonObject balance = new JsonObject();
            balance.add("usableBalance", user.getAsJsonObject("balance").get("balance"));
            return server.ok(balance);
        }));
        s.route("/capital/calculateFee", (server, r) -> {
            Map<String, String> p = server.params(r);
            JsonObject channel = find(server.state.getAsJsonArray("withdrawChannels"), "payWayType", p.get("payWayType"));
            if (channel == null) return server.fail(400, "提现方式不存在");
            BigDecimal amount = new BigDecimal(p.get("amount"));
            BigDecimal fee = fee(channel, amount);
            if (fee.compareTo(amount) >= 0) return server.fail(400, "提现金额不足以支付手续费");
            JsonObject result = new JsonObject();
            result.addProperty("fee", fee);
            result.addProperty("actualAmount", amount.subtract(fee));
            return server.ok(result);
        });
        s.route("/capital/withdrawNew", withUser(MoneyApi::withdraw));
        s.route("/capital/withdraw/list", withUser((server, r, user) -> page(server, r, newestFirst(list(user, "withdraws")))));
        s.route("/coupon/user/list", withUser((server, r, user) -> page(server, r, coupons(user, "ENABLE", "UNRECEIVED"))));
        s.route("/coupon/user/list/newExpired", withUser((server, r, user) -> page(server, r, coupons(user, "USED", "EXPIRED"))));
        s.route("/coupon/get/firstPay/coupon", withUser((server, r, user) -> {
            JsonObject coupon = find(list(user, "coupons"), "couponId", server.params(r).get("couponId"));
            if (coupon == null || !"UNRECEIVED".equals(coupon.get("couponStatus").getAsString())) return server.fail(400, "优惠券不可领取");
            coupon.addProperty("couponStatus", "ENABLE");
            return server.ok(null);
        }));
        s.route("/activity/coupon/list", withUser((server, r, user) -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("activityCoupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                coupon.addProperty("used", list(user, "usedActivityCoupons").contains(coupon.get("couponId")));
                all.add(coupon);
            }
            return page(server, r, all);
        }));
        s.route("/activity/coupon/useActiveCoupon", withUser(MoneyApi::useActivityCoupon));
        s.route("/account/realName/info", withUser((server, r, user) ->
                server.ok(user.has("realName") ? masked(user.getAsJsonObject("realName")) : null)));
        s.route("/account/realName/bankCard/verify", (server, r) -> {
            String bankName = bankName(server, server.params(r).get("bankCardNum"));
            if (bankName == null) return server.fail(400, "无法识别的银行卡");
            JsonObject result = new JsonObject();
            result.addProperty("bankName", bankName);
            return server.ok(result);
        });
        s.route("/account/realName/checkCode/send", withUser((server, r, user) -> {
            String mobile = user.get("mobile").getAsString();
            String code = String.format("%06d", random.nextInt(1000000));
            server.state.getAsJsonObject("checkCodes").addProperty(mobile, code);
            System.out.println("SMS to " + mobile + ": check code " + code);
            return server.ok(null);
        }));
        s.route("/account/realName/verify", withUser(MoneyApi::verifyRealName));
        s.route("/account/realName/reset", withUser((server, r, user) -> {
            user.remove("realName");
            return server.ok(null);
        }));
        s.route("/app/general/feedback", withUser((server, r, user) -> {
            String content = server.params(r).get("content");
            if (content == null || content.trim().isEmpty()) return server.fail(400, "反馈内容不能为空");
            JsonObject feedback = new JsonObject();
            feedback.add("mobile", user.get("mobile"));
            feedback.addProperty("content", content);
            list(server.state, "feedbacks").add(feedback);
            return server.ok(null);
        }));
        s.route("/user/info/bindUserInvite", withUser((server, r, user) -> {
            String code = server.params(r).get("inviteCode");
            if (user.has("invitedBy")) return server.fail(400, "已填写过邀请码");
            if (code.equals(inviteCode(user))) return server.fail(400, "不能填写自己的邀请码");
            for (JsonElement e : server.state.getAsJsonArray("users")) {
                if (code.equals(inviteCode(e.getAsJsonObject()))) {
                    user.addProperty("invitedBy", code);
                    return server.ok(null);
                }
            }
            return server.fail(400, "邀请码不存在");
        }));
        s.route("/user/info/getMyInviteStatus", withUser((server, r, user) -> {
            JsonObject state = new JsonObject();
            state.addProperty("bound", user.has("invitedBy"));
            state.addProperty("inviteCode", inviteCode(user));
            return server.ok(state);
        }));
    }

    // The payment service's notice that the recharge order was paid: the amount joins the balance; the user's first
    // paid recharge also brings points, told by the order's tips.
    public static void confirmPayment(BackendServer server, long flowId) {
        synchronized (server.state) {
            for (JsonElement e : server.state.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                JsonObject order = find(list(user, "recharges"), "flowId", String.valueOf(flowId));
                if (order == null || order.get("paid").getAsBoolean()) continue;
                boolean first = true;
                for (JsonElement other : list(user, "recharges")) first &= !other.getAsJsonObject().get("paid").getAsBoolean();
                BigDecimal amount = order.get("amount").getAsBigDecimal();
                JsonObject balance = user.getAsJsonObject("balance");
                balance.addProperty("balance", balance.get("balance").getAsBigDecimal().add(amount));
                order.addProperty("paid", true);
                order.addProperty("statusDesc", "已到账");
                if (first) {
                    int points = amount.intValue();
                    JsonObject experience = user.getAsJsonObject("experience");
                    experience.addProperty("point", experience.get("point").getAsLong() + points);
                    order.addProperty("firstTips", "首充成功，奖励" + points + "积分");
                }
            }
        }
    }

    private static MockResponse recharge(BackendServer server, RecordedRequest r, JsonObject user) {
        Map<String, String> p = server.params(r);
        JsonObject channel = find(server.state.getAsJsonArray("payChannels"), "payWayType", p.get("payWayType"));
        if (channel == null) return server.fail(400, "支付方式不存在");
        BigDecimal amount = new BigDecimal(p.get("amount"));
        if (amount.signum() <= 0) return server.fail(400, "充值金额错误");
        long flowId = nextId(server);
        JsonObject order = record(flowId, amount, channel, "待支付");
        order.addProperty("paid", false);
        list(user, "recharges").add(order);
        JsonObject result = new JsonObject();
        result.addProperty("flowId", flowId);
        result.addProperty("payUrl", server.url() + "/pay/cashier?flowId=" + flowId);
        return server.ok(result);
    }

    // The amount leaves the balance at once; the bank transfer is left "in progress".
    private static MockResponse withdraw(BackendServer server, RecordedRequest r, JsonObject user) {
        Map<String, String> p = server.params(r);
        JsonObject channel = find(server.state.getAsJsonArray("withdrawChannels"), "payWayType", p.get("payWayType"));
        if (channel == null) return server.fail(400, "提现方式不存在");
        if (!user.has("realName")) return server.fail(400, "请先实名认证绑定银行卡");
        BigDecimal amount = new BigDecimal(p.get("amount"));
        JsonObject balance = user.getAsJsonObject("balance");
        BigDecimal usable = balance.get("balance").getAsBigDecimal();
        if (amount.compareTo(usable) > 0) return server.fail(400, "提现金额超过可用余额");
        BigDecimal fee = fee(channel, amount);
        if (amount.signum() <= 0 || fee.compareTo(amount) >= 0) return server.fail(400, "提现金额错误");
        balance.addProperty("balance", usable.subtract(amount));
        long flowId = nextId(server);
        JsonObject order = record(flowId, amount, channel, "处理中");
        order.addProperty("fee", fee);
        list(user, "withdraws").add(order);
        return server.ok(String.valueOf(flowId));
    }

    // A used activity coupon becomes one of the user's coupons.
    private static MockResponse useActivityCoupon(BackendServer server, RecordedRequest r, JsonObject user) {
        JsonObject coupon = find(server.state.getAsJsonArray("activityCoupons"), "couponId", server.params(r).get("couponId"));
        if (coupon == null) return server.fail(404, "优惠券不存在");
        JsonArray used = list(user, "usedActivityCoupons");
        if (used.contains(coupon.get("couponId"))) return server.fail(400, "优惠券已使用");
        used.add(coupon.get("couponId"));
        JsonObject mine = new JsonObject();
        mine.addProperty("couponId", nextId(server));
        for (String key : new String[]{"couponName", "commodityId", "faceAmount"}) mine.add(key, coupon.get(key));
        mine.addProperty("couponStatus", "ENABLE");
        list(user, "coupons").add(mine);
        return server.ok(null);
    }

    private static MockResponse verifyRealName(BackendServer server, RecordedRequest r, JsonObject user) {
        Map<String, String> p = server.params(r);
        if (user.has("realName")) return server.fail(400, "已实名认证");
        if (!AccountApi.takeCheckCode(server, Map.of("mobile", user.get("mobile").getAsString(), "checkCode", p.get("checkCode")))) {
            return server.fail(400, "验证码错误");
        }
        if (!p.get("idCard").matches("\\d{17}[\\dXx]")) return server.fail(400, "身份证号格式错误");
        String bankName = bankName(server, p.get("bankCardNum"));
        if (bankName == null) return server.fail(400, "无法识别的银行卡");
        JsonObject realName = new JsonObject();
        for (String key : new String[]{"realName", "idCard", "bankCardNum"}) realName.addProperty(key, p.get(key));
        realName.addProperty("bankName", bankName);
        user.add("realName", realName);
        return server.ok(null);
    }

    // The bank of a card number by its first six digits, or null.
    private static String bankName(BackendServer server, String cardNum) {
        if (cardNum == null || !cardNum.matches("\\d{12,19}")) return null;
        JsonElement bank = server.state.getAsJsonObject("banks").get(cardNum.substring(0, 6));
        return bank == null ? null : bank.getAsString();
    }

    private static JsonObject card(JsonObject realName) {
        JsonObject card = new JsonObject();
        card.add("bankName", realName.get("bankName"));
        card.addProperty("cardNo", "**** " + tail(realName, "bankCardNum", 4));
        return card;
    }

    private static JsonObject masked(JsonObject realName) {
        JsonObject info = realName.deepCopy();
        String name = realName.get("realName").getAsString();
        info.addProperty("realName", "*" + name.substring(1));
        info.addProperty("idCard", realName.get("idCard").getAsString().substring(0, 3) + "***********" + tail(realName, "idCard", 4));
        info.addProperty("bankCardNum", "**** " + tail(realName, "bankCardNum", 4));
        return info;
    }

    private static String tail(JsonObject o, String key, int n) {
        String s = o.get(key).getAsString();
        return s.substring(s.length() - n);
    }

    // A user's own invite code: the user id.
    private static String inviteCode(JsonObject user) {
        return user.getAsJsonObject("info").get("userId").getAsString();
    }

    private static BigDecimal fee(JsonObject channel, BigDecimal amount) {
        BigDecimal fee = amount.multiply(channel.get("feeRate").getAsBigDecimal()).setScale(2, RoundingMode.UP);
        return fee.max(channel.get("minFee").getAsBigDecimal());
    }

    private static JsonObject record(long flowId, BigDecimal amount, JsonObject channel, String statusDesc) {
        JsonObject record = new JsonObject();
        record.addProperty("flowId", flowId);
        record.addProperty("amount", amount);
        record.add("payWayName", channel.get("name"));
        record.addProperty("statusDesc", statusDesc);
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return record;
    }

    private static long nextId(BackendServer server) {
        long id = server.state.has("nextId") ? server.state.get("nextId").getAsLong() : 1000;
        server.state.addProperty("nextId", id + 1);
        return id;
    }

    private static List<JsonElement> coupons(JsonObject user, String... states) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : list(user, "coupons")) {
            for (String state : states) {
                if (state.equals(e.getAsJsonObject().get("couponStatus").getAsString())) found.add(e);
            }
        }
        return found;
    }

    private static List<JsonElement> newestFirst(JsonArray records) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        Collections.reverse(list);
        return list;
    }

    // The object's array under the key, made empty when missing.
    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    // The item whose key has this value (compared as text), or null.
    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // One page: pageNo from 1, pageSize items each.
    private static MockResponse page(BackendServer server, RecordedRequest r, List<JsonElement> all) {
        Map<String, String> p = server.params(r);
        int pageNo = Integer.parseInt(p.getOrDefault("pageNo", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        page.addProperty("pageNum", pageNo);
        page.addProperty("pageSize", size);
        return server.ok(page);
    }
}
