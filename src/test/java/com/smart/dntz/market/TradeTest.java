/*
 * Exercises the transaction tab and its order pages against the test backend, covering several
 * areas. These are login gating, held positions with live profit, modifying and closing them,
 * pending orders, records, fast trade, refusals, and answers that arrive too late. setUp swaps the
 * computation scheduler for a TestScheduler, so timers on it, such as position polling, fire only
 * when a test advances clock. Each test either opens the tab or hosts one fragment, then drives
 * rows and dialogs through the helpers. Results are checked against the backend's state, read
 * under a lock on server.state. main holds the open MainActivity so tearDown can close it.
 */
package com.smart.dntz.market;

import static com.smart.dntz.market.MarketDataTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.quotation.QuotationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseRecyclerFragment;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.server.HomeApi;
import com.smart.dntz.server.MarketApi;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.fragment.FastTradeFragment;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import com.smart.dntz.utils.AmountFormatUtils;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import event.TradeTabIndexEvent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class TradeTest extends WithBackend {
    /**
     * Virtual time: work the app schedules on the computation scheduler runs only when a test
     * calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by openTradeTab; a test that closes the activity itself sets it back to null so tearDown
     * does not close it a second time.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        restartUserManager();
        // Every computation scheduler the app asks for becomes clock, so periodic work waits for
        // the test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        // Removes the scheduler handler and also any error handler a test installed.
        RxJavaPlugins.reset();
    }

    @Test
    public void transactionTabAsksForLoginShowsOrderPagesAndPollsPositions() {
        TradeFragment trade = openTradeTab();
        // While logged out, the tab shows a three-page pager with a circle indicator and hides the
        // logged-in layout.
        await(() -> trade.notLoginViewPager.getAdapter() != null && trade.notLoginViewPager.getAdapter().getCount() == 3);
        assertTrue(trade.pagerIndicator.getChildAt(0) instanceof CircleNavigator);
        assertEquals(View.GONE, trade.coordinatorLayout.getVisibility());
        trade.loginBtn.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity());

        // Asking for page 2 while logged out leaves the pager on 0 and starts login instead.
        trade.mViewPager.setCurrentItem(2);
        assertEquals(0, trade.mViewPager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), nextActivity());
        login();
        ShadowLooper.idleMainLooper();
        // The login result is delivered by hand; the pager then moves to page 2, the one asked for
        // earlier, and the logged-out layout is hidden.
        trade.onActivityResult(TradeFragment.REQUEST_LOGIN, TradeFragment.RESULT_OK, null);
        assertEquals(2, trade.mViewPager.getCurrentItem());
        assertEquals(View.GONE, trade.notLoginLayout.getVisibility());
        // A sticky event reaches the tab even though it is posted after the tab exists; index 1
        // selects the pending-order page.
        EventBus.getDefault().postSticky(new TradeTabIndexEvent(1));
        ShadowLooper.idleMainLooper();
        assertEquals(1, trade.mViewPager.getCurrentItem());

        long polled = served("/trade/hold/list");
        // Five virtual seconds must cause at least one more hold-list request, after which the
        // manager holds two positions.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        await(() -> served("/trade/hold/list") > polled && HoldPositionManager.getInstance().getHoldPositions().size() == 2);
        // Once the activity is stopped, fifteen more virtual seconds must bring no request, so
        // polling ends with the screen.
        main.pause().stop();
        long stopped = served("/trade/hold/list");
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        assertEquals(stopped, served("/trade/hold/list"));
        main.destroy();
        main = null;
    }

    @Test
    public void holdPositionsShowLiveProfitAndAreClosedModifiedAndOpened() {
        login();
        MineOrderFragment hold = (MineOrderFragment) page(openTradeTab(), 0);
        await(() -> hold.mDataList.size() == 2);
        // Each round advances five virtual seconds so the list refreshes, then expects the first
        // row's value to be (latest price − 2340) × 2 in signed form. For example, a latest price
        // of 2345 gives a move of 5 and an expected 10.
        await(() -> {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            BigDecimal move = new BigDecimal(latest("100200019")).subtract(new BigDecimal(2340));
            return text(row(hold, 0), R.id.row_value_tv).equals(AmountFormatUtils.signed(move.multiply(BigDecimal.valueOf(2))));
        });

        View modify = modifyDialog(hold, "TradeOrderModifyDialog");
        type(modify, R.id.order_modify_tp, "12");
        type(modify, R.id.order_modify_sl, "6");
        await(() -> "止盈止损设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's first position must now carry the take-profit price that was typed.
        assertEquals("12", first("holdPositions", "tpPrice"));
        await(() -> text(row(hold, 0), R.id.row_detail_tv).endsWith("止盈 12 止损 6"));

        // Tapping a position row opens the quotation tab on that position's commodity.
        row(hold, 0).performClick();
        Fragment quotation = main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        await(() -> "现货黄金".equals(text(quotation.requireView(), R.id.quotation_name)));

        // A position that the quotation header's order opened is closed on the transaction tab.
        quotation.requireView().findViewById(R.id.quotation_order_btn).performClick();
        View sheet = dialog(quotation, "PlaceOrderDialog").requireView();
        RadioGroup skus = sheet.findViewById(R.id.rg_sku);
        await(() -> skus.getChildCount() > 0);
        skus.check(skus.getChildAt(0).getId());
        sheet.findViewById(R.id.tv_buy_rise).performClick();
        sheet.findViewById(R.id.tv_place_order).performClick();
        // Back on the transaction tab, the order placed from the quotation header must appear as a
        // third position.
        main.get().findViewById(R.id.tab_transaction).performClick();
        await(() -> hold.mDataList.size() == 3);
        String id = hold.mDataList.get(2).getHoldPositionId();
        // The balance is read before closing so the change can be traced afterwards.
        BigDecimal balance = balance();
        await(() -> QuotationManager.getInstance().isConnected());
        // Scrolling binds a view holder for the third row, so its action button can be found.
        hold.mRecyclerView.scrollToPosition(2);
        action(hold, 2, R.id.order_action_1);
        confirm(hold);
        await(() -> hold.mDataList.size() == 2);
        assertEquals(id, first("tradeRecords", "tradeId"));
        // Closing must add ten plus the recorded profit; a profit of −3, for example, raises the
        // balance by 7.
        assertEquals(balance.add(BigDecimal.TEN).add(new BigDecimal(first("tradeRecords", "profit"))), balance());
    }

    @Test
    public void pendingOrdersAreModifiedAndCancelled() {
        login();
        MinePendingOrderFragment pending = (MinePendingOrderFragment) page(openTradeTab(), 1);
        await(() -> pending.mDataList.size() == 1);
        View modify = modifyDialog(pending, "HangOrderModifyDialog");
        // The dialog is used only once its range line has loaded.
        await(() -> text(modify, R.id.order_modify_range).startsWith("可委托价格"));
        String price = latest("100200018");
        // The commodity's latest price is typed as the new order price, and the row must then show
        // it after its label.
        type(modify, R.id.order_modify_price, price);
        await(() -> text(row(pending, 0), R.id.row_detail_tv).startsWith("委托价 " + price));

        BigDecimal balance = balance();
        action(pending, 0, R.id.order_action_1);
        confirm(pending);
        await(() -> pending.mDataList.isEmpty());
        // Cancelling returns ten to the balance and puts a cancelled entry first in the pending
        // history.
        assertEquals(balance.add(BigDecimal.TEN), balance());
        assertEquals("已撤单", first("hungHistory", "status"));
    }

    @Test
    public void recordsListLatestThenOlderHistory() {
        login();
        TradeOrderRecordFragment records = host(new TradeOrderRecordFragment());
        // latest counts the backend's current trade records. The list must hold one more: the
        // newest record comes first and an older gold entry comes last, marked with the history
        // suffix.
        int latest = user().getAsJsonArray("tradeRecords").size();
        await(() -> records.mDataList.size() == latest + 1);
        assertEquals(first("tradeRecords", "commodityName"), records.mDataList.get(0).getCommodityName());
        assertEquals("现货黄金", records.mDataList.get(latest).getCommodityName());
        await(() -> text(row(records, latest), R.id.row_detail_tv).endsWith("（历史）"));
        assertFalse(text(row(records, 0), R.id.row_detail_tv).endsWith("（历史）"));

        HangOrderRecordFragment hung = host(new HangOrderRecordFragment());
        await(() -> hung.mDataList.size() == user().getAsJsonArray("hungHistory").size());
        assertEquals(first("hungHistory", "status"), hung.mDataList.get(0).getStatus());
    }

    @Test
    public void fastTradeListsTheQuotes() {
        FastTradeFragment fast = host(new FastTradeFragment());
        // The fast trade list shows four quotes, with crude oil third, and one item decoration.
        await(() -> fast.mDataList.size() == 4);
        assertEquals("原油", fast.mDataList.get(2).getName());
        assertEquals(1, fast.mRecyclerView.getItemDecorationCount());
    }

    @Test
    public void refusalsAndClosedMarketsReachTheUser() {
        login();
        MineOrderFragment hold = (MineOrderFragment) page(openTradeTab(), 0);
        await(() -> hold.mDataList.size() > 0);
        // The first position's market is closed on the backend, so closing is refused with a toast
        // and no confirm dialog opens.
        MarketApi.setMarketOpen(server, hold.mDataList.get(0).getCommodityId(), false);
        action(hold, 0, R.id.order_action_1);
        await(() -> "已休市".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(hold, "ConfirmCancelDialog"));
        MarketApi.setMarketOpen(server, hold.mDataList.get(0).getCommodityId(), true);
        // With the market open again, a take-profit of 0 is refused with a toast.
        type(modifyDialog(hold, "TradeOrderModifyDialog"), R.id.order_modify_tp, "0");
        await(() -> "止盈止损须大于0".equals(ShadowToast.getTextOfLatestToast()));

        // Requests for this path fail while it is in down. The record list stays empty and a busy
        // toast shows, and clearing down lets requests through again.
        server.down.add("/trade/history/list");
        TradeOrderRecordFragment records = host(new TradeOrderRecordFragment());
        await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(records.mDataList.isEmpty());
        server.down.clear();
    }

    @Test
    public void anAnswerAfterTheScreenIsGoneReachesNothing() {
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The advert answer is held back by 300 ms so it arrives after the activity has been
        // destroyed.
        server.route("/app/general/adver", (s, r) -> s.ok(List.of(Map.of("imgUrl", "b.png"))).setBodyDelay(300, TimeUnit.MILLISECONDS));
        openTradeTab();
        main.pause().stop().destroy();
        main = null;
        // Waits 800 ms of real time so the delayed answer has come in before errors is checked.
        long late = System.currentTimeMillis() + 800;
        await(() -> System.currentTimeMillis() > late);
        HomeApi.register(server);
        // The late answer must have raised no undeliverable error.
        assertEquals(List.of(), errors);
    }

    /**
     * Builds and sets up MainActivity, taps the transaction tab and runs the looper, so the tab
     * fragment is committed before it is looked up by tag.
     */
    private TradeFragment openTradeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_transaction).performClick();
        ShadowLooper.idleMainLooper();
        return (TradeFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION);
    }

    /**
     * Runs the looper after selecting the page so the pager's fragment exists, then finds it by
     * the FragmentPagerAdapter tag of pager id and index.
     */
    private static Fragment page(TradeFragment trade, int index) {
        trade.mViewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        return trade.getChildFragmentManager().findFragmentByTag("android:switcher:" + trade.mViewPager.getId() + ":" + index);
    }

    /**
     * Attaches the fragment to the content view of a bare activity; commitNow makes its view
     * before this returns.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * When no holder is bound at position, returns the RecyclerView itself, so a following
     * findViewById searches whichever rows are bound and text gives "" when none match.
     */
    private static View row(BaseRecyclerFragment<?, ?> list, int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.mRecyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? list.mRecyclerView : holder.itemView;
    }

    private static void action(BaseRecyclerFragment<?, ?> list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    // Taps the first row's order_action_2 and gives the modify dialog it opens.
    private static View modifyDialog(BaseRecyclerFragment<?, ?> list, String tag) {
        action(list, 0, R.id.order_action_2);
        await(() -> dialog(list, tag) != null);
        return dialog(list, tag).requireView();
    }

    private static void confirm(Fragment host) {
        await(() -> dialog(host, "ConfirmCancelDialog") != null);
        dialog(host, "ConfirmCancelDialog").requireView().findViewById(R.id.base_confirm_ok_tv).performClick();
    }

    /**
     * Runs the looper first so a pending show has committed; returns null when no fragment has the
     * tag.
     */
    private static DialogFragment dialog(Fragment host, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    // Types the text into the dialog's field and confirms.
    private static void type(View dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
        dialog.findViewById(R.id.order_modify_confirm).performClick();
    }

    /**
     * Gives "" when the id is not found, so an await comparing text keeps polling.
     */
    private static String text(View view, int id) {
        TextView text = view.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Each call takes the next intent from the started-activity queue, so calls must follow the
     * starts in order.
     */
    private static String nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Stores a session under the lock, mapping the token to the account's mobile number, then logs
     * the app in with that token.
     */
    private static void login() {
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty("trade-token", "13800138000");
        }
        UserManager.getInstance().login("trade-token");
    }

    /**
     * deepCopy taken under the lock gives a snapshot that later requests cannot change while a
     * test reads it.
     */
    private static JsonObject user() {
        synchronized (server.state) {
            return AccountApi.find(server, "13800138000").deepCopy();
        }
    }

    /**
     * Reads key from the first element of the given array section of the account.
     */
    private static String first(String section, String key) {
        return user().getAsJsonArray(section).get(0).getAsJsonObject().get(key).getAsString();
    }

    private static BigDecimal balance() {
        return user().getAsJsonObject("balance").get("balance").getAsBigDecimal();
    }

    /**
     * Returns the commodity's latestPrice as a plain string, without exponent; throws an
     * AssertionError naming the id when it is not listed.
     */
    private static String latest(String commodityId) {
        synchronized (server.state) {
            for (JsonElement e : server.state.getAsJsonArray("commodities")) {
                if (e.getAsJsonObject().get("commodityId").getAsString().equals(commodityId)) return e.getAsJsonObject().get("latestPrice").getAsBigDecimal().toPlainString();
            }
        }
        throw new AssertionError(commodityId);
    }
}
