/*
 * Covers the mine tab and the account screens it opens, all against the test backend. These
 * include the profile, recharge, withdraw, flow records, coupons, real-name check, feedback and
 * invite codes. Each test starts with a fresh UserManager, so it begins logged out. login puts a
 * session into server.state and logs the app in with its token. Users come from the backend's data
 * or are made by newUser, and checks read their JsonObjects back, some under a lock on
 * server.state. await polls a condition while running the main looper, so answers from the backend
 * can reach the screens.
 */
package com.smart.dntz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseRecyclerFragment;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.server.MoneyApi;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MineListActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import com.smart.dntz.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class MineTest extends WithBackend {

    @Before
    public void newUserManager() throws Exception {
        // Clears the private static instance field by reflection, so the next getInstance builds a
        // manager with no login left over from an earlier test.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void mineTabShowsTheUserAndOpensTheAccountScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.switchTab(MainActivity.TAB_MINE);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MINE);
        View view = mine.requireView();
        // While logged out, the name field shows the login/register label and account buttons lead
        // to the login screen.
        assertEquals("登录/注册", text(view, R.id.mine_name_tv));
        view.findViewById(R.id.mine_withdraw_tv).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login(user("13800138000"));
        // The profile, level, balance and invite button appear only after login's requests
        // complete, so they are awaited together.
        await(() -> "老王".equals(text(view, R.id.mine_name_tv)) && "等级 Lv2".equals(text(view, R.id.mine_level_tv))
                && "1000.00".equals(text(view, R.id.mine_balance_tv)) && view.findViewById(R.id.mine_invite_tv).isShown());
        assertEquals("我的邀请码：10001", text(view, R.id.mine_invite_code_tv));
        // The eye button masks the balance as four asterisks, and a second tap shows it again.
        view.findViewById(R.id.mine_eye_tv).performClick();
        assertEquals("****", text(view, R.id.mine_balance_tv));
        view.findViewById(R.id.mine_eye_tv).performClick();
        assertEquals("1000.00", text(view, R.id.mine_balance_tv));
        // Map.of gives no iteration order, but each click is checked against the very next started
        // activity, so order does not matter.
        Map<Integer, Class<?>> entries = Map.of(R.id.mine_recharge_tv, RechargeActivity.class, R.id.mine_withdraw_tv, WithdrawActivity.class,
                R.id.mine_records_tv, MineListActivity.class, R.id.mine_coupons_tv, MineListActivity.class,
                R.id.mine_real_name_tv, NameCertificationActivity.class, R.id.mine_feedback_tv, FeedbackActivity.class,
                R.id.mine_settings_tv, SettingsActivity.class);
        entries.forEach((id, screen) -> {
            view.findViewById(id).performClick();
            assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
        });
        view.findViewById(R.id.mine_invite_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(mine.getChildFragmentManager().findFragmentByTag("InviteCodeDialog"));
    }

    @Test
    public void rechargeGoesToThePaymentServiceAndAFirstPaidOneShowsItsReward() {
        JsonObject user = login(newUser("13900001001", 200));
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class).setup();
        Fragment recharge = screen.get().getSupportFragmentManager().findFragmentById(R.id.mine_container);
        View view = recharge.requireView();
        await(() -> "合计：100元".equals(text(view, R.id.tv_total_amount)));
        // Payment way 1 gives a total with two decimals. Switching back to way 0 and picking
        // amount 2 gives exactly 1000.
        tap(view.findViewById(R.id.rv_payment), 1);
        await(() -> text(view, R.id.tv_total_amount).matches("合计：\\d+\\.\\d\\d元"));
        tap(view.findViewById(R.id.rv_payment), 0);
        tap(view.findViewById(R.id.rv_recharge_amount), 2);
        assertEquals("合计：1000元", text(view, R.id.tv_total_amount));

        view.findViewById(R.id.tv_immediate_payment).performClick();
        Intent pay = awaitStarted();
        assertEquals(AgentWebActivity.class.getName(), pay.getComponent().getClassName());
        // The payment page's URL carries the flowId that is used below to mark the payment as
        // made.
        long flowId = Long.parseLong(Uri.parse(pay.getStringExtra(AgentWebActivity.EXTRA_URL)).getQueryParameter("flowId"));
        assertNotNull(recharge.getChildFragmentManager().findFragmentByTag(GoToAlipayAppDialog.class.getName()));
        // Pausing and resuming makes the screen ask for the order's state; still unpaid, it toasts
        // and the balance stays at 200.
        screen.pause().resume();
        awaitToast("订单未支付");
        assertEquals(200, balance(user), 0);

        // Once the backend marks the flow paid, the next resume shows the first-recharge reward,
        // and the balance becomes 200 + 1000 = 1200.
        MoneyApi.confirmPayment(server, flowId);
        screen.pause().resume();
        await(() -> recharge.getChildFragmentManager().findFragmentByTag("FirstRechargeCompleteDialog") != null);
        DialogFragment reward = (DialogFragment) recharge.getChildFragmentManager().findFragmentByTag("FirstRechargeCompleteDialog");
        assertEquals("1,000", text(reward.requireView(), R.id.tv_integral));
        assertEquals(1200, balance(user), 0);
        // The app's own cached balance is updated later than the screen, so it is awaited.
        await(() -> UserManager.getInstance().getAccountBalance() != null
                && UserManager.getInstance().getAccountBalance().getBalance().intValue() == 1200);
    }

    @Test
    public void withdrawShowsTheFeeAndRefusesMoreThanTheBalance() {
        JsonObject user = login(newUser("13900001002", 500));
        Activity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> "可提现余额：500元".equals(text(withdraw, R.id.withdraw_balance_tv)));
        await(() -> "未绑定银行卡，去实名认证".equals(text(withdraw, R.id.withdraw_bank_card_tv))
                && ((RecyclerView) withdraw.findViewById(R.id.withdraw_channel_rv)).getAdapter().getItemCount() > 0);
        // 600 is above the 500 balance. The toast is asserted at once without awaiting, so this
        // refusal happens on the device before any request.
        type(withdraw, R.id.withdraw_amount_et, "600");
        withdraw.findViewById(R.id.withdraw_submit_tv).performClick();
        assertEquals("提现金额超过可用余额", ShadowToast.getTextOfLatestToast());
        // 100 passes the local check, but the backend refuses it because no bank card is bound, so
        // this toast is awaited.
        type(withdraw, R.id.withdraw_amount_et, "100");
        withdraw.findViewById(R.id.withdraw_submit_tv).performClick();
        awaitToast("请先实名认证绑定银行卡");

        // Giving the account a realName with a bank card lets a freshly opened withdraw screen
        // show the card masked to its last four digits.
        synchronized (server.state) {
            user.add("realName", server.gson.toJsonTree(Map.of("realName", "王五", "idCard", "110101199001011234",
                    "bankName", "中国工商银行", "bankCardNum", "6222020000001234")));
        }
        Activity again = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> "中国工商银行 **** 1234".equals(text(again, R.id.withdraw_bank_card_tv))
                && "可提现余额：500元".equals(text(again, R.id.withdraw_balance_tv)));
        // The fee of an amount typed before comes last and is not shown.
        server.route("/capital/calculateFee", (s, r) -> s.ok(Map.of("fee", 2, "actualAmount", 8)).setBodyDelay(300, TimeUnit.MILLISECONDS));
        type(again, R.id.withdraw_amount_et, "10");
        // The normal routes return before 100 is typed. The answer for 100 therefore comes back
        // before the delayed answer for 10.
        MoneyApi.register(server);
        type(again, R.id.withdraw_amount_et, "100");
        long late = System.currentTimeMillis() + 800;
        await(() -> System.currentTimeMillis() > late);
        // The fee for 100 is 2, so 98 arrives. The later answer for 10, which says 8 arrives, must
        // not replace it.
        assertEquals("手续费2元，实际到账98元", text(again, R.id.withdraw_fee_tv));
        again.findViewById(R.id.withdraw_submit_tv).performClick();
        await(again::isFinishing);
        // Withdrawing 100 from 500 leaves 400 on the backend.
        assertEquals(400, balance(user), 0);
    }

    @Test
    public void flowRecordsComePageByPage() {
        JsonObject user = login(newUser("13900001003", 0));
        synchronized (server.state) {
            // Twenty-five paid recharges with flowId and amount running from 1 to 25, plus one
            // withdraw with a fee of 2.
            for (int i = 1; i <= 25; i++) {
                user.getAsJsonArray("recharges").add(server.gson.toJsonTree(Map.of("flowId", i, "amount", i, "payWayName", "支付宝",
                        "statusDesc", "已到账", "createTime", "2024-06-12 10:00:00", "paid", true)));
            }
            user.getAsJsonArray("withdraws").add(server.gson.toJsonTree(Map.of("flowId", 26, "amount", 50, "fee", 2,
                    "payWayName", "银行卡", "statusDesc", "处理中", "createTime", "2024-06-12 11:00:00")));
        }
        FlowRecordFragment recharges = show(FlowRecordFragment.newInstance("type_recharge"));
        // The first page holds 20 records, newest first, so the first amount is 25; loading more
        // brings the remaining 5.
        await(() -> recharges.mDataList.size() == 20 && recharges.mDataList.get(0).getAmount().intValue() == 25);
        recharges.onLoadMore(recharges.mSmartRefresh);
        await(() -> recharges.mDataList.size() == 25);
        FlowRecordFragment withdraws = show(FlowRecordFragment.newInstance("type_withdraw"));
        await(() -> withdraws.mDataList.size() == 1);
        await(() -> withdraws.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        // A withdraw row's line ends with its fee of 2.
        assertTrue(text(withdraws.mRecyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.info_row_line_tv).endsWith("手续费2元"));
    }

    @Test
    public void couponsByStateAndTheActivityCoupons() {
        JsonObject user = login(user("13800138000"));
        CouponListFragment usable = show(CouponListFragment.newInstance(true));
        await(() -> usable.mDataList.size() == 3);
        // Tapping the third usable coupon claims it, and the backend's copy turns ENABLE.
        tap(usable.mRecyclerView, 2);
        awaitToast("领取成功");
        assertEquals("ENABLE", user.getAsJsonArray("coupons").get(2).getAsJsonObject().get("couponStatus").getAsString());
        // Tapping the first usable coupon starts MainActivity.
        tap(usable.mRecyclerView, 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        CouponListFragment ended = show(CouponListFragment.newInstance(false));
        await(() -> ended.mDataList.size() == 1 && "原油8元券".equals(ended.mDataList.get(0).getCouponName()));

        DiscountCouponFragment activity = show(new DiscountCouponFragment());
        await(() -> activity.mDataList.size() == 2);
        // Tapping the first activity coupon marks it used and adds a coupon to the account at
        // index 4.
        tap(activity.mRecyclerView, 0);
        await(() -> activity.mDataList.get(0).isUsed());
        assertEquals("黄金体验券", user.getAsJsonArray("coupons").get(4).getAsJsonObject().get("couponName").getAsString());
    }

    @Test
    public void realNameIsVerifiedShownAndReset() {
        JsonObject user = login(newUser("13900001005", 0));
        Activity realName = Robolectric.buildActivity(NameCertificationActivity.class).setup().get();
        await(() -> realName.findViewById(R.id.real_name_form_layout).isShown());
        type(realName, R.id.bank_card_et, "6222020000001234");
        // Verifying the card number fills in the bank name.
        realName.findViewById(R.id.real_name_verify_card_tv).performClick();
        await(() -> "中国工商银行".equals(text(realName, R.id.real_name_bank_tv)));
        type(realName, R.id.real_name_et, "张三");
        type(realName, R.id.id_card_et, "11010119900101123X");
        // The toast count is reset so the await below sees a toast caused by sending the code.
        ShadowToast.reset();
        realName.findViewById(R.id.send_code_tv).performClick();
        await(() -> checkCode("13900001005") != null && ShadowToast.shownToastCount() > 0);
        // Appending a digit makes the code wrong, so submitting is refused with a toast.
        type(realName, R.id.check_code_et, checkCode("13900001005") + "9");
        realName.findViewById(R.id.real_name_submit_btn).performClick();
        awaitToast("验证码错误");
        type(realName, R.id.check_code_et, checkCode("13900001005"));
        realName.findViewById(R.id.real_name_submit_btn).performClick();
        await(() -> realName.findViewById(R.id.real_name_info_layout).isShown());
        // Name, id number and card are shown masked, one per line.
        assertEquals("*三\n110***********123X\n中国工商银行 **** 1234", text(realName, R.id.real_name_info_tv));

        // Resetting shows the form again and removes realName from the account on the backend.
        realName.findViewById(R.id.real_name_reset_btn).performClick();
        await(() -> realName.findViewById(R.id.real_name_form_layout).isShown());
        assertFalse(user.has("realName"));
    }

    @Test
    public void feedbackIsSent() {
        login(newUser("13900001006", 0));
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty submit is refused on the device with a toast, so it is asserted without
        // waiting.
        feedback.findViewById(R.id.feedback_submit_btn).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_et, "希望增加夜间模式");
        feedback.findViewById(R.id.feedback_submit_btn).performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.get("feedbacks").toString().contains("希望增加夜间模式"));
    }

    @Test
    public void inviteCodeIsBoundOnce() {
        JsonObject user = login(newUser("13900001007", 0));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InviteCodeDialog.show(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("InviteCodeDialog");
        View view = dialog.requireView();
        ((TextView) view.findViewById(R.id.invite_code_et)).setText(user.getAsJsonObject("info").get("userId").getAsString());
        view.findViewById(R.id.invite_confirm_tv).performClick();
        awaitToast("不能填写自己的邀请码");
        ((TextView) view.findViewById(R.id.invite_code_et)).setText("10001");
        view.findViewById(R.id.invite_confirm_tv).performClick();
        await(() -> host.getSupportFragmentManager().findFragmentByTag("InviteCodeDialog") == null);
        assertEquals("10001", user.get("invitedBy").getAsString());
    }

    // A user of the stand-in with this balance and no money history.
    private static JsonObject newUser(String mobile, int balance) {
        synchronized (server.state) {
            // The id is 20000 plus the current number of users; with 3 users it is 20003, and the
            // nickname is a fixed prefix followed by that id.
            int userId = 20000 + server.state.getAsJsonArray("users").size();
            JsonObject user = server.gson.toJsonTree(Map.of("mobile", mobile, "password", "pw",
                    "info", Map.of("userId", userId, "mobile", mobile, "nickName", "用户" + userId),
                    "balance", Map.of("balance", balance), "experience", Map.of("level", 1, "point", 0))).getAsJsonObject();
            // Starts with empty coupon, recharge and withdraw lists, which tests such as
            // flowRecordsComePageByPage fill themselves.
            for (String list : new String[]{"coupons", "recharges", "withdraws"}) user.add(list, new com.google.gson.JsonArray());
            server.state.getAsJsonArray("users").add(user);
            return user;
        }
    }

    private static JsonObject user(String mobile) {
        return AccountApi.find(server, mobile);
    }

    // The app logs in as the user, with a session the stand-in made.
    private static JsonObject login(JsonObject user) {
        // The token is built from the mobile number, so each user gets a token of its own.
        String token = "token-" + user.get("mobile").getAsString();
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty(token, user.get("mobile").getAsString());
        }
        UserManager.getInstance().login(token);
        return user;
    }

    private static double balance(JsonObject user) {
        synchronized (server.state) {
            return user.getAsJsonObject("balance").get("balance").getAsDouble();
        }
    }

    /**
     * Gives null until a code has been sent to that mobile number.
     */
    private static String checkCode(String mobile) {
        synchronized (server.state) {
            com.google.gson.JsonElement code = server.state.getAsJsonObject("checkCodes").get(mobile);
            return code == null ? null : code.getAsString();
        }
    }

    /**
     * Attaches the fragment to a bare activity's content view; commitNow makes the view before
     * this returns.
     */
    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Waits until a holder is bound at position, clicks its item view and runs the looper so the
     * click's work is processed.
     */
    private static void tap(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next started intent off the queue, or null when none was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The one-element array lets the lambda keep the intent it took, since a captured local cannot
     * be reassigned.
     */
    private static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Unlike a lookup that gives "", this fails with an exception when no view has the id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searches the window's decor view, so any view in the activity can be read.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Only sets the text; pressing a submit button is left to the caller.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits up to 10 s of real time. Each round runs main-looper tasks due within 10 ms and sleeps
     * 10 ms so other threads can answer. It fails with "timed out" past the deadline and turns an
     * interrupt into an AssertionError.
     */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
