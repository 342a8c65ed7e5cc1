/*
 * Places orders through the order sheet on the main screen against the test backend. It checks the
 * success dialog, the account's stored positions, balance and points, and the pages the dialog's
 * links open. setUp resets DecideLinkManager's singleton by reflection, gives session t7 to the
 * test account with its orders removed, logs in, starts a screen and waits for GOLD's market
 * status, contract and SKUs and for the user's coupons. Every started screen is kept in started,
 * so tearDown can destroy them all after reopening the market, resetting the RxJava hooks and
 * logging out. The text and click helpers are shared with the other order tests.
 */
package com.smart.dntz.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.DecideLinkManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.server.MarketApi;
import com.smart.dntz.ui.dialog.CreateOrderSuccessDialog;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


public class PlaceOrderTest extends WithBackend {
    private static final String MOBILE = "13800138000";
    private static final String GOLD = "100200019";
    /**
     * Every screen started, so tearDown can destroy them all; main stays the first one.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new DecideLinkManager, on this test's app (requests without a domain go to the app's base URL).
        Field instance = DecideLinkManager.class.getDeclaredField("instance");
        // Setting the private static instance field to null drops the manager left over from an
        // earlier test.
        instance.setAccessible(true);
        instance.set(null, null);
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty("t7", MOBILE);
            // Only orders are removed and positions stay, so later counts are taken relative to
            // what the account already holds.
            AccountApi.find(server, MOBILE).remove("orders");
        }
        UserManager.getInstance().login("t7");
        main = start();
        await(() -> MarketStatusManager.getInstance().isOpen(GOLD) && ContractManager.getInstance().getContract(GOLD) != null
                && !SkuManager.getInstance().getSkuList(GOLD, null, null).isEmpty() && UserManager.getInstance().getCoupons() != null);
    }

    @After
    public void tearDown() {
        // The market is reopened first because one test closes it on the backend, whose state is
        // shared by every test here.
        MarketApi.setMarketOpen(server, GOLD, true);
        // Undoes the computation-scheduler swap made in the countdown test.
        RxJavaPlugins.reset();
        UserManager.getInstance().logoutAll();
        // Destroyed screens leave the event bus, so no main-thread delivery is pending when the test ends.
        started.forEach(ActivityController::destroy);
        ShadowLooper.idleMainLooper();
    }

    private MainActivity start() {
        // setup runs create, start and resume, and the newest controller's activity is returned.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    @Test
    public void placesAnOrderWithACouponAndShowsTheResult() {
        PlaceOrderDialog.showDialog(fm(), GOLD);
        View sheet = shown("PlaceOrderDialog");
        // The test waits for tv_buff to become visible before any click.
        await(() -> sheet.findViewById(R.id.tv_buff).getVisibility() == View.VISIBLE);
        click(sheet, R.id.tv_place_order);
        // Ordering with no direction is refused with a toast, and after a direction is chosen,
        // ordering with no SKU is refused with another.
        assertEquals("请选择买涨或买跌", ShadowToast.getTextOfLatestToast());
        click(sheet, R.id.tv_buy_rise);
        click(sheet, R.id.tv_place_order);
        assertEquals("请选择订购规格", ShadowToast.getTextOfLatestToast());
        // check selects radio buttons by their label, so these strings must match what the sheet
        // renders.
        check(sheet, R.id.rg_sku, "100元");
        check(sheet, R.id.rg_coupon, "黄金10元券");
        ((EditText) sheet.findViewById(R.id.et_tp_price)).setText("5");
        // The balance is read just before ordering so that the charge can be checked as a
        // difference.
        double balance = user().getAsJsonObject("balance").get("balance").getAsDouble();
        click(sheet, R.id.tv_place_order);

        View result = shown("CreateOrderSuccessDialog");
        assertEquals("成长值 +100", text(result, R.id.tv_exp_gain));
        assertEquals("积分 +20", text(result, R.id.tv_integral_gain));
        JsonObject position = last(user().getAsJsonArray("holdPositions"));
        // The new position holds SKU19-10, direction 1 from buy rise, tpPrice 5 from the field
        // above and coupon id 1.
        assertEquals("SKU19-10 1 5 1", position.get("skuId").getAsString() + " " + position.get("openDirector") + " "
                + position.get("tpPrice").getAsString() + " " + position.get("couponId").getAsString());
        // The balance drops by 90, consistent with the 100 SKU less the 10 coupon, compared within
        // 0.001.
        assertEquals(balance - 90, user().getAsJsonObject("balance").get("balance").getAsDouble(), 0.001);
        String id = position.get("holdPositionId").getAsString();
        // The client's positions refresh separately from the order call, so the test waits until
        // the new id appears there.
        await(() -> HoldPositionManager.getInstance().getHoldPositions().stream().map(HoldPositionBean::getHoldPositionId).anyMatch(id::equals));
        // The used coupon leaves the enabled list, and the coupon group shrinks to one child.
        await(() -> UserManager.getInstance().getEnabledCoupons(GOLD).isEmpty() && ((RadioGroup) sheet.findViewById(R.id.rg_coupon)).getChildCount() == 1);
        // The backend records the decide events, and the whole record is searched as one string
        // for the coupon-order event.
        await(() -> decideEvents().contains("首页-商品-SKU-优惠券-下单"));
    }

    @Test
    public void aCashOrderOffersOneAddedOrderAndAClosedMarketIsRefused() {
        PlaceOrderDialog.showDialog(fm(), GOLD);
        View sheet = shown("PlaceOrderDialog");
        click(sheet, R.id.tv_buy_fall);
        check(sheet, R.id.rg_sku, "10元");
        // held counts the positions already stored, or zero when there are none, so the added
        // order can be checked as held + 2.
        int held = user().has("holdPositions") ? user().getAsJsonArray("holdPositions").size() : 0;
        click(sheet, R.id.tv_place_order);
        View offer = shown("CreateOrderSuccessDialog");
        assertEquals(View.VISIBLE, offer.findViewById(R.id.cl_add_order).getVisibility());
        // The next result adds its points to the points after this order.
        long points = points();
        // The client's points must match the backend's total after the first order before the add
        // is clicked.
        await(() -> UserManager.getInstance().getUserExperience() != null && UserManager.getInstance().getUserExperience().getPoint() == points);
        click(offer, R.id.cl_add_order);
        await(() -> user().getAsJsonArray("holdPositions").size() == held + 2);
        // The points shown after the added order equal the backend's new total.
        assertEquals(String.valueOf(points()), text(shown("CreateOrderSuccessDialog"), R.id.tv_integral));
        JsonObject added = last(user().getAsJsonArray("holdPositions"));
        // The added order repeats the first order's SKU and its fall direction (2), and its dialog
        // no longer offers another add.
        assertEquals("SKU19-1 2", added.get("skuId").getAsString() + " " + added.get("openDirector"));
        assertEquals(View.GONE, shown("CreateOrderSuccessDialog").findViewById(R.id.cl_add_order).getVisibility());

        // The market is closed on the backend and a new screen is started so that the closed
        // status is loaded; the old sheet then refuses to order with a toast.
        MarketApi.setMarketOpen(server, GOLD, false);
        start();
        await(() -> !MarketStatusManager.getInstance().isOpen(GOLD));
        click(sheet, R.id.tv_place_order);
        assertEquals("已休市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultShowsTheGainsCountsDownAndLeadsToOrdersAndPages() {
        // Level 2 with 320 points; with the bean's preExper 1000, addExper 100 and addPoint 20,
        // the dialog shows Lv.2, 1000 + 100 = 1100 and 320 + 20 = 340.
        UserManager.getInstance().setUserExperience(new Gson().fromJson("{\"level\":2,\"point\":320}", UserExperienceBean.class));
        // Every computation-scheduler request now returns this test clock, so the countdown moves
        // only when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        boolean[] added = {false};
        CreateOrderSuccessDialog.showDialog(fm(), bean(true), () -> added[0] = true);
        View result = shown("CreateOrderSuccessDialog");
        assertEquals("Lv.2 1100 340", text(result, R.id.tv_level) + " " + text(result, R.id.tv_growth_value) + " " + text(result, R.id.tv_integral));
        // Running the actions due at time zero shows 03:00, and two seconds of main-looper time
        // pass before the progress bar's width is checked.
        clock.triggerActions();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("03:00", text(result, R.id.count_down_tv));
        assertTrue(result.findViewById(R.id.view_exp_progress).getWidth() > 0);
        // After 180 seconds on the test clock the countdown ends and the dialog dismisses itself.
        clock.advanceTimeBy(180, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(fm().findFragmentByTag("CreateOrderSuccessDialog"));

        // With addTrade false and no callback, this dialog is used only for its links.
        CreateOrderSuccessDialog.showDialog(fm(), bean(false), null);
        result = shown("CreateOrderSuccessDialog");
        click(result, R.id.tv_points_mall);
        assertEquals(ServerUrls.UrlPaths.couponMallUrl, shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("url"));
        click(result, R.id.tv_integral_level_rule);
        assertEquals(ServerUrls.UrlPaths.expCenterUrl, shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("url"));
        click(result, R.id.tv_check_order);
        // Checking orders switches the main tab to transactions, and the trade fragment shows its
        // first page.
        assertEquals(R.id.tab_transaction, ((RadioGroup) main.findViewById(R.id.main_tabs)).getCheckedRadioButtonId());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((TradeFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION)).mViewPager.getCurrentItem());

        CreateOrderSuccessDialog.showDialog(fm(), bean(true), () -> added[0] = true);
        click(shown("CreateOrderSuccessDialog"), R.id.cl_add_order);
        // Clicking add order runs the callback that was given to showDialog.
        assertTrue(added[0]);
    }

    /**
     * Builds the success bean from JSON; preExper and addExper give the 1100 growth value, and
     * addPoint gives the 20 added points.
     */
    private static PlaceOrderSuccessBean bean(boolean addTrade) {
        return new Gson().fromJson("{\"addTrade\":" + addTrade + ",\"preExper\":1000,\"addExper\":100,\"nextLevelExper\":1500,\"addPoint\":20}",
                PlaceOrderSuccessBean.class);
    }

    private FragmentManager fm() {
        return main.getSupportFragmentManager();
    }

    /**
     * Waits for both the fragment and its view, because requireView throws until the view exists.
     */
    private View shown(String tag) {
        await(() -> fm().findFragmentByTag(tag) != null && fm().findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) fm().findFragmentByTag(tag)).requireView();
    }

    /**
     * Returns a deep copy taken under the lock, so callers read a snapshot that later backend
     * changes do not alter.
     */
    private static JsonObject user() {
        synchronized (server.state) {
            return AccountApi.find(server, MOBILE).deepCopy();
        }
    }

    private static long points() {
        return user().getAsJsonObject("experience").get("point").getAsLong();
    }

    /**
     * When no events are recorded, String.valueOf gives the text null, so contains stays false.
     */
    private static String decideEvents() {
        synchronized (server.state) {
            return String.valueOf(server.state.get("decideEvents"));
        }
    }

    /**
     * Returns the newest entry; an empty array throws.
     */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /**
     * Checks the first button in the group whose label equals text, and fails with that text when
     * none matches.
     */
    private static void check(View view, int groupId, String text) {
        RadioGroup group = view.findViewById(groupId);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((CompoundButton) group.getChildAt(i)).getText().toString().equals(text)) {
                group.check(group.getChildAt(i).getId());
                return;
            }
        }
        throw new AssertionError(text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Runs queued main-thread work after the click so its effects are visible to the next check.
     */
    static void click(View view, int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
