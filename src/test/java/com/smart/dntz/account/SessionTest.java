/*
 * Walks the account screens end to end against the backend: password and SMS login, registration,
 * password reset and change, logout, session restore and input refusals. Each test starts with a
 * UserManager rebuilt from preferences and subscribes itself to the event bus, recording every
 * login-state change it hears. Check codes are read straight from server.state after the send
 * button is tapped. Server state is read under its lock and deep-copied, so assertions and await
 * loops compare a snapshot rather than a map the backend thread may be changing.
 */
package com.smart.dntz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import event.LoginStatusChangeEvent;

public class SessionTest extends WithBackend {
    private static final String MOBILE = "13800138000";
    /**
     * Holds the isLoggedIn value of each event in delivery order. JUnit builds a new instance per
     * test, so the list starts empty every time.
     */
    private final List<Boolean> loginEvents = new ArrayList<>();

    /**
     * With no thread mode given, EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onLoginStatusChange(LoginStatusChangeEvent event) {
        loginEvents.add(event.isLoggedIn());
    }

    @Before
    public void setUp() throws Exception {
        // The UserManager is reset before registering, so an event it posts while restoring lands
        // before this test starts listening.
        restartUserManager();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Runs before WithBackend's @After drops the default bus, so this unregisters from the
        // same bus setUp registered on.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void logsInByPasswordAndBySmsCode() {
        LoginActivity login = login(MOBILE, "abc123");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserManager users = UserManager.getInstance();
        // Coupons, balance, experience and profile arrive through separate asynchronous fetches
        // after login, so the test waits for all four before checking their values.
        await(() -> users.getCoupons() != null && users.getAccountBalance() != null && users.getUserExperience() != null
                && MOBILE.equals(users.getUser().getMobile()));
        assertEquals(3, users.getCoupons().size());
        assertEquals(2, users.getUserExperience().getLevel());
        // buildAuthorization(false) gives the bare token without the Bearer prefix, which is the
        // key the server stores the session under; sessionSurvivesRestart shows the prefixed form
        // is "Bearer " plus this token.
        assertTrue(sessions().has(users.buildAuthorization(false)));
        assertEquals(List.of(true), loginEvents);

        // Each state change posts one event, so logging out and back in turns [true] into [true,
        // false, true].
        users.logoutAll();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to code mode; mobile is typed first so the code the screen
        // requests is stored under MOBILE, which sendCheckCode reads back.
        click(login, R.id.login_mode_tv);
        type(login, R.id.mobile_et, MOBILE);
        type(login, R.id.check_code_et, sendCheckCode(login, MOBILE));
        click(login, R.id.submit_btn);
        await(login::isFinishing);
        assertTrue(users.isLoggedIn());
        assertEquals(List.of(true, false, true), loginEvents);
    }

    @Test
    public void registersWithInviteCodeAndResetsForgottenPassword() {
        // A number with no prior account, so the submit creates one. The server records the invite
        // code as invitedBy on that account.
        String mobile = "13900000001";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.mobile_et, mobile);
        type(register, R.id.check_code_et, sendCheckCode(register, mobile));
        type(register, R.id.password_et, "pw1");
        type(register, R.id.register_invite_code_et, "INV888");
        click(register, R.id.submit_btn);
        await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Registration logs the new account in without going through LoginActivity.
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("INV888", AccountApi.find(server, mobile).get("invitedBy").getAsString());

        UserManager.getInstance().logoutAll();
        // Built with no extras while logged out, so the mobile field must be typed.
        ModifyLoginPasswordActivity reset = Robolectric.buildActivity(ModifyLoginPasswordActivity.class).setup().get();
        type(reset, R.id.mobile_et, mobile);
        type(reset, R.id.check_code_et, sendCheckCode(reset, mobile));
        type(reset, R.id.password_et, "pw2");
        click(reset, R.id.submit_btn);
        await(reset::isFinishing);
        assertEquals("pw2", AccountApi.find(server, mobile).get("password").getAsString());
        // login() waits for the screen to finish, so a rejected password would fail by timeout;
        // getting through proves pw2 is now accepted.
        login(mobile, "pw2");
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void settingsChangePasswordAndLogOut() {
        // Uses its own number because server state is shared by the whole class: changing MOBILE's
        // password would break the other tests that log in with abc123.
        String mobile = "13800138001";
        login(mobile, "abc123");
        await(() -> mobile.equals(UserManager.getInstance().getUser().getMobile()));
        // Captured before logout so the server-side session removal can be checked afterwards.
        String token = UserManager.getInstance().buildAuthorization(false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.settings_modify_password_tv);
        Intent next = shadowOf(settings).getNextStartedActivity();
        ModifyLoginPasswordActivity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, next).setup().get();
        // The screen opened from settings arrives with the logged-in mobile already filled in.
        assertEquals(mobile, ((TextView) modify.findViewById(R.id.mobile_et)).getText().toString());
        type(modify, R.id.check_code_et, sendCheckCode(modify, mobile));
        type(modify, R.id.password_et, "new456");
        click(modify, R.id.submit_btn);
        await(modify::isFinishing);
        assertEquals("new456", AccountApi.find(server, mobile).get("password").getAsString());

        click(settings, R.id.settings_logout_btn);
        // Logout finishes the settings screen and clears the local session synchronously, which is
        // why only the server-side removal below needs an await.
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(List.of(true, false), loginEvents);
        await(() -> !sessions().has(token));
    }

    @Test
    public void sessionSurvivesRestart() throws Exception {
        login(MOBILE, "abc123");
        // Waits until the profile and experience have been fetched, so they are stored before the
        // restart.
        await(() -> UserManager.getInstance().getUserExperience() != null && UserManager.getInstance().getUser().getMobile() != null);
        String token = UserManager.getInstance().buildAuthorization(false);

        restartUserManager();
        UserManager users = UserManager.getInstance();
        // A new UserManager restores the token, profile and experience (320 points) from
        // preferences. Coupons are not restored and stay null until refreshCoupons fetches them.
        assertEquals("Bearer " + token, users.getAuthorization());
        assertEquals(MOBILE, users.getUser().getMobile());
        assertEquals(320, users.getUserExperience().getPoint());
        assertNull(users.getCoupons());
        users.refreshCoupons();
        await(() -> users.getCoupons() != null);
        // getEnabledCoupons filters by the given code: "100200019" keeps the one coupon with id 1,
        // and an empty code yields an empty list.
        assertEquals(1, users.getEnabledCoupons("100200019").size());
        assertEquals(Integer.valueOf(1), users.getEnabledCoupons("100200019").get(0).getCouponId());
        assertTrue(users.getEnabledCoupons("").isEmpty());
        users.logoutAll();
        // After logoutAll the bare authorization is the empty string, not null.
        assertEquals("", users.buildAuthorization(false));
    }

    @Test
    public void refusesHarmlessMistakesWithAMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty-field checks show their toast synchronously, so no await is needed. The wrong
        // password and wrong code only fail after a server round trip, so those toasts are
        // awaited.
        click(login, R.id.submit_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile_et, MOBILE);
        click(login, R.id.submit_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_et, "wrong");
        click(login, R.id.submit_btn);
        awaitToast("手机号或密码错误");
        click(login, R.id.login_mode_tv);
        // Appending a digit guarantees a mismatch with the issued code; mobile_et still holds
        // MOBILE after the mode switch.
        type(login, R.id.check_code_et, sendCheckCode(login, MOBILE) + "9");
        click(login, R.id.submit_btn);
        awaitToast("验证码错误");
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /**
     * Fails by timeout if the screen never finishes. Returns the activity so callers can read its
     * result code.
     */
    private LoginActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile_et, mobile);
        type(login, R.id.password_et, password);
        click(login, R.id.submit_btn);
        await(login::isFinishing);
        return login;
    }

    /**
     * The backend thread writes server.state, so the read holds its lock and returns a copy that
     * await can poll without holding the lock.
     */
    private static JsonObject sessions() {
        synchronized (server.state) {
            return server.state.getAsJsonObject("sessions").deepCopy();
        }
    }

    /**
     * Returns null when no code is stored for the number.
     */
    private static String checkCode(String mobile) {
        synchronized (server.state) {
            JsonElement code = server.state.getAsJsonObject("checkCodes").get(mobile);
            return code == null ? null : code.getAsString();
        }
    }

    // Taps the screen's send-code button and returns the code the stand-in "sent by SMS".
    private static String sendCheckCode(Activity activity, String mobile) {
        // Removing the old code means checkCode can only return one issued by this tap.
        synchronized (server.state) {
            server.state.getAsJsonObject("checkCodes").remove(mobile);
        }
        // Cleared so awaitToast cannot match the same "code sent" toast left over from an earlier
        // request.
        ShadowToast.reset();
        click(activity, R.id.send_code_tv);
        awaitToast(activity.getString(R.string.check_code_sent));
        return checkCode(mobile);
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * setText fires the field's text watchers, just as typing would, but skips focus and the
     * keyboard.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the view's click listener synchronously on the calling thread.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
