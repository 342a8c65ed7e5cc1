/*
 * Drives the new-user coupon page on the main screen against the test backend in four cases:
 * logged out, logged in with the coupon, after a market close, and after a pushed coupon loss.
 * setUp registers on the event bus so that CouponDialogDestroyEvent posts are counted in
 * destroyed. It then starts the main screen and waits until the market status, contract, SKUs,
 * follow rate, register-coupon config and price for SILVER are all loaded. login seeds a session
 * and the account's coupons on the shared backend state before logging in, and shown waits for the
 * dialog's view. tearDown unregisters, logs out every user and destroys whichever screen is
 * current.
 */
package com.smart.dntz.order;

import static com.smart.dntz.order.PlaceOrderTest.click;
import static com.smart.dntz.order.PlaceOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.smart.base.utils.PreferenceUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.server.MarketApi;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import event.CouponDialogDestroyEvent;
import event.LoginStatusChangeEvent;
import event.MarketStatusChangeEvent;

public class NewUserCouponTest extends WithBackend {
    /**
     * Commodity id that every check uses; setUp waits for its data, and the market-status events
     * name it.
     */
    private static final String SILVER = "100200018";
    // The coupon a new user holds.
    private final String coupon = server.state.get("newUserCoupon").toString();
    /**
     * Collects each destroy event received. JUnit builds a new test instance per test, so the
     * count starts at zero in every test.
     */
    private final List<Object> destroyed = new ArrayList<>();
    /**
     * The main screen under test; a test may replace it with a new one, and tearDown destroys
     * whichever is current.
     */
    private ActivityController<MainActivity> controller;

    @Subscribe
    public void onCouponDialogDestroy(CouponDialogDestroyEvent event) {
        destroyed.add(event);
    }

    @Before
    public void setUp() {
        // Registration happens before the screen starts, so destroy events posted during setup are
        // counted too.
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> MarketStatusManager.getInstance().isOpen(SILVER) && ContractManager.getInstance().getContract(SILVER) != null
                && !SkuManager.getInstance().getSkuList(SILVER, null, null).isEmpty() && FollowRateManager.getInstance().getFollowRate(SILVER) != null
                && AppConfigManager.getInstance().getThreeNewRegisterCoupon() != null && PriceManager.getInstance().getPrice(SILVER) != null);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().logoutAll();
        controller.destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loggedOutPageFillsWithTheContractAndLeadsThroughLoginToTheCouponPage() {
        // The app opened again, its contracts not yet loaded, as on a cold start.
        controller.destroy();
        // With the contract list emptied, the product name can only appear after the new screen
        // loads contracts again, which the await below waits for.
        ContractManager.getInstance().setContracts(new ArrayList<>());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = shown();
        await(() -> text(page, R.id.tv_product_name).equals("银商品"));
        // The coupon money and the live price are compared as one string, so a mismatch shows both
        // fields; the expected price is read from PriceManager rather than fixed.
        assertEquals("88 " + PriceManager.getInstance().getPrice(SILVER).getLatestPriceDisplay(),
                text(page, R.id.tv_coupon_money) + " " + text(page, R.id.tv_product_price));
        // The price bean's name differs from the name the logged-out page shows; after login the
        // page is expected to show this name instead.
        assertEquals("现货白银", PriceManager.getInstance().getPrice(SILVER).getName());
        click(page, R.id.tv_place_order);
        // While logged out, placing an order starts the login screen instead and closes the coupon
        // page; two destroy events have been received since setUp.
        Intent login = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(fm().findFragmentByTag("NewUserCouponDialog"));
        assertEquals(2, destroyed.size());

        // The login screen covers the main screen while the user's coupons arrive.
        synchronized (server.state) {
            // The account gets the coupon only now, while logged out, so the page seen after login
            // comes from coupons fetched at login.
            AccountApi.find(server, "13800138001").add("coupons", JsonParser.parseString("[" + coupon + "]"));
        }
        // The main screen is paused, saves its state and stops as it would when covered; restart
        // and resume at the end bring it back so the coupon page shows again.
        controller.pause().saveInstanceState(new Bundle()).stop();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) screen.findViewById(R.id.mobile_et)).setText("13800138001");
        ((TextView) screen.findViewById(R.id.password_et)).setText("abc123");
        screen.findViewById(R.id.submit_btn).performClick();
        // Login is complete once the login screen finishes and the coupons have arrived; the
        // looper then runs pending main-thread work before the main screen returns.
        await(() -> screen.isFinishing() && UserManager.getInstance().getCoupons() != null);
        ShadowLooper.idleMainLooper();
        controller.restart().resume();
        assertEquals("现货白银", text(shown(), R.id.tv_product_name));
    }

    @Test
    public void couponPageFollowsPriceAndMarketAndPlacesTheCouponOrder() {
        // Logging in with the coupon opens the page; the product, tip and rise percent are checked
        // together, and buy rise starts selected.
        View page = login(coupon);
        assertEquals("现货白银 订购10元新人10元券 45%", text(page, R.id.tv_product_name) + " " + text(page, R.id.tv_tips_one) + " " + text(page, R.id.tv_buy_rise_percent));
        assertTrue(page.findViewById(R.id.csl_buy_rise).isSelected());
        // A pushed tick changes the price, and the page's price text must follow it to the latest
        // display value.
        server.pushTick();
        await(() -> text(page, R.id.tv_product_price).equals(PriceManager.getInstance().getPrice(SILVER).getLatestPriceDisplay().toString()));

        // A market-closed event turns the order button into the closed label and makes it
        // unclickable; the reopen event comes before fall is chosen and the order is placed.
        EventBus.getDefault().post(new MarketStatusChangeEvent(SILVER, false));
        assertEquals("已休市", text(page, R.id.tv_place_order));
        assertFalse(page.findViewById(R.id.tv_place_order).isClickable());
        EventBus.getDefault().post(new MarketStatusChangeEvent(SILVER, true));
        click(page, R.id.csl_buy_fall);
        click(page, R.id.tv_place_order);
        // The order has succeeded once the success dialog is present and the coupon page is gone.
        await(() -> fm().findFragmentByTag("CreateOrderSuccessDialog") != null && fm().findFragmentByTag("NewUserCouponDialog") == null);
        JsonObject position;
        synchronized (server.state) {
            position = AccountApi.find(server, "13800138001").getAsJsonArray("holdPositions").get(0).getAsJsonObject();
        }
        // The first stored position must carry the SKU, direction 2 from choosing fall, the coupon
        // id and the tpPrice.
        assertEquals("SKU18-1 2 9 2.500", position.get("skuId").getAsString() + " " + position.get("openDirector") + " "
                + position.get("couponId").getAsString() + " " + position.get("tpPrice").getAsString());
        // A successful coupon order sets this preference flag, and no destroy event is posted on
        // the way.
        assertTrue(PreferenceUtils.getBoolean("new_user_coupon_compulsion_once", false));
        assertTrue(destroyed.isEmpty());
    }

    @Test
    public void closedMarketPageShowsOnceAndLoginChangeCloses() {
        // The weekly-once flag is cleared and the market is closed both on the backend and in the
        // local status manager, so the page opens in its closed-market form.
        PreferenceUtils.putBoolean("new_user_coupon_weekly_once", false);
        MarketApi.setMarketOpen(server, SILVER, false);
        MarketStatusManager.getInstance().updateMarketStatus(List.of(new Gson().fromJson("{\"commodityId\":\"100200018\",\"open\":false}",
                MarketStatusBean.class)));
        // The closed-market image opens a web page whose URL ends with the task-center path, and
        // the coupon page closes.
        click(login(coupon), R.id.untrade_time_iv);
        Intent web = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(AgentWebActivity.EXTRA_URL).endsWith("/task-center/"));
        assertNull(fm().findFragmentByTag("NewUserCouponDialog"));
        // Logging in again with the same session fetches coupons again but must not reopen the
        // page.
        UserManager.getInstance().login("n7");
        await(() -> UserManager.getInstance().getCoupons() != null);
        ShadowLooper.idleMainLooper();
        assertNull(fm().findFragmentByTag("NewUserCouponDialog"));

        // A coupon whose status string reads UNRECEIVED instead of ENABLE still opens the page,
        // which here shows the coupon name and the prepay value.
        login(coupon.replace("ENABLE", "UNRECEIVED"));
        assertEquals("新人10元券 10", text(shown(), R.id.tv_coupon_name) + " " + text(shown(), R.id.tv_coupon_prepay));
        // A login status change closes the page.
        EventBus.getDefault().post(new LoginStatusChangeEvent(true));
        ShadowLooper.idleMainLooper();
        assertNull(fm().findFragmentByTag("NewUserCouponDialog"));
        // The backend market is reopened here because this test's tearDown does not reset it.
        MarketApi.setMarketOpen(server, SILVER, true);
    }

    @Test
    public void pushedCouponLossClosesTheCouponPage() {
        login(coupon);
        // The publish sits inside the condition, so it repeats on every check until the page has
        // closed.
        await(() -> {
            server.services.publish("user/10002", Map.of("type", "pop", "data", Map.of("popType", "newCouponLoss")));
            return fm().findFragmentByTag("NewUserCouponDialog") == null;
        });
    }

    /**
     * Seeds session n7 for the account and sets its coupons to the single one given, then logs in,
     * runs queued main-thread work and waits for the coupon page. Gson's add replaces an existing
     * member, so each call leaves exactly that coupon.
     */
    private View login(String coupon) {
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty("n7", "13800138001");
            AccountApi.find(server, "13800138001").add("coupons", JsonParser.parseString("[" + coupon + "]"));
        }
        UserManager.getInstance().login("n7");
        ShadowLooper.idleMainLooper();
        return shown();
    }

    /**
     * Reads through controller on every call, since a test may replace it with a new screen.
     */
    private FragmentManager fm() {
        return controller.get().getSupportFragmentManager();
    }

    /**
     * Waits for both the fragment and its view, because requireView throws until the view exists.
     */
    private View shown() {
        await(() -> fm().findFragmentByTag("NewUserCouponDialog") != null && fm().findFragmentByTag("NewUserCouponDialog").getView() != null);
        return ((DialogFragment) fm().findFragmentByTag("NewUserCouponDialog")).requireView();
    }
}
