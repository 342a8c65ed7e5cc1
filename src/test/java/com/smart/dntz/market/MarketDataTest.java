/*
 * Tests the market-data tasks and managers, covering prices, contracts, market status, SKUs,
 * follow rates and app config, against the server from WithBackend with time under the test's
 * control. setUp registers this test on the default EventBus and swaps RxJava's computation
 * scheduler for a TestScheduler and its io scheduler for trampoline, so delays and intervals move
 * only when clock is advanced, and tearDown undoes both. server.down makes listed paths fail, and
 * served counts what reached the server. Tasks come from task(), which hands them the app
 * component's repository manager and error handler.
 */
package com.smart.dntz.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.smart.quotation.QuotationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.WithBackend;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.server.MarketApi;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.MarketStatusTask;
import com.smart.dntz.task.PriceTask;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import event.MarketStatusChangeEvent;
import event.ThreeNewRegisterCouponUpdateEvent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MarketDataTest extends WithBackend {
    /**
     * Holds status changes as "commodityId=status" strings and coupon events as objects, in the
     * order they arrive.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private final TestScheduler clock = new TestScheduler();

    @Subscribe
    public void onMarketStatusChange(MarketStatusChangeEvent event) {
        events.add(event.getCommodityId() + "=" + event.getStatus());
    }

    @Subscribe
    public void onCouponUpdate(ThreeNewRegisterCouponUpdateEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // Time is the test's; requests run on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
        // Clears failing paths a test left behind, so the next test starts with every endpoint
        // answering.
        server.down.clear();
    }

    @Test
    public void priceTaskFillsPricesAndRetriesEveryFiveSeconds() {
        QuotationManager.getInstance().updateServer(null, null);
        QuotationManager.getInstance().reconnect();
        commodity("100200020").addProperty("latestPrice", 81.23);
        // The first request fails but still counts as served; the retry is due 5 seconds later on
        // the test clock.
        server.down.add("/market/quotation");
        task(PriceTask::new).requestPrices();
        assertEquals(1, served("/market/quotation"));
        server.down.clear();
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        // At 4 seconds the retry has not gone out yet.
        assertEquals(1, served("/market/quotation"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // The retry at 5 seconds loads the 81.23 set above.
        await(() -> "81.23".equals(String.valueOf(PriceManager.getInstance().getPrice("100200020").getLatestPriceDisplay())));
        assertEquals("原油", PriceManager.getInstance().getPrice("100200020").getName());
    }

    @Test
    public void contractTaskKeepsContractsOnNullAndTakesAnEmptyList() {
        ContractTask task = task(ContractTask::new);
        task.requestContracts();
        await(() -> ContractManager.getInstance().getContract("100200019") != null);
        assertEquals(new BigDecimal("0.01"), ContractManager.getInstance().getContract("100200019").getMinPriceUnit());
        assertEquals("伦铜", ContractManager.getInstance().getContract("100200021").getName());
        // The endpoint now answers with a null list.
        server.route("/commodity/new/info", (s, r) -> s.ok(null));
        // A second request goes out only once the first (null) answer was handled.
        await(() -> {
            task.requestContracts();
            return served("/commodity/new/info") == 3;
        });
        // A null answer keeps the contracts already loaded.
        assertNotNull(ContractManager.getInstance().getContract("100200019"));
        // An empty list, unlike null, replaces them, so the contract lookup then gives null.
        server.route("/commodity/new/info", (s, r) -> s.ok(new JsonArray()));
        await(() -> {
            task.requestContracts();
            return ContractManager.getInstance().getContract("100200019") == null;
        });
    }

    @Test
    public void marketStatusIsPolledEveryMinuteAndAfterAnErrorAMinuteLater() {
        MarketStatusTask task = task(MarketStatusTask::new);
        task.startPolling();
        // triggerActions runs the first poll at time zero, before any delay.
        clock.triggerActions();
        assertTrue(MarketStatusManager.getInstance().isOpen("100200020"));
        MarketApi.setMarketOpen(server, "100200020", false);
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        // At 59 seconds only the first poll has reached the server.
        assertEquals(1, served("/market/status"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // The poll at 60 seconds posts an event only for the commodity whose status changed.
        assertTrue(events.contains("100200020=false"));
        assertFalse(MarketStatusManager.getInstance().isOpen("100200020"));
        assertTrue(MarketStatusManager.getInstance().isOpen("100200019"));
        assertFalse(events.contains("100200019=false"));

        server.down.add("/market/status");
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        // The third poll at 120 seconds fails; the next one is due a full minute after that
        // failure.
        assertEquals(3, served("/market/status"));
        server.down.clear();
        MarketApi.setMarketOpen(server, "100200020", true);
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        // Nothing goes out 59 seconds after the failed poll; the fourth poll comes at the full
        // minute.
        assertEquals(3, served("/market/status"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(events.contains("100200020=true"));
        task.cancelPolling();
    }

    @Test
    public void orderDataComesFromItsEndpoints() {
        SkuManager.getInstance().requestSkuInfo();
        FollowRateManager.getInstance().requestFollowRates();
        AppConfigManager.getInstance().requestAppConfig();
        // Waits for all three answers at once; the single event is the coupon update from the app
        // config.
        await(() -> events.size() == 1 && AppConfigManager.getInstance().useRiseFallText()
                && FollowRateManager.getInstance().getFollowRate("100200019").getUpPercent() == 62
                && !SkuManager.getInstance().getSkuList("100200019", BigDecimal.ONE, BigDecimal.TEN).isEmpty());
        // SKUs are looked up by commodity and an amount range, 10 to 100 here.
        assertEquals("SKU19-10", SkuManager.getInstance().getSkuList("100200019", BigDecimal.TEN, new BigDecimal("100.00")).get(0).getSkuId());
        assertTrue(SkuManager.getInstance().getSkuList("100200018", BigDecimal.TEN, new BigDecimal(100)).isEmpty());
        // An unknown commodity gives a follow rate of zero rather than null.
        assertEquals(0, FollowRateManager.getInstance().getFollowRate("100200099").getDownPercent());
        assertEquals(88, AppConfigManager.getInstance().getThreeNewRegisterCoupon().getTotalCoupon());
    }

    private JsonObject commodity(String commodityId) {
        for (JsonElement e : server.state.getAsJsonArray("commodities")) {
            if (e.getAsJsonObject().get("commodityId").getAsString().equals(commodityId)) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails the test and names that id.
        throw new AssertionError(commodityId);
    }

    private static <T> T task(BiFunction<IRepositoryManager, RxErrorHandler, T> create) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        return create.apply(appComponent.repositoryManager(), appComponent.rxErrorHandler());
    }

    /**
     * Counts recorded requests whose encoded path matches exactly, holding server.received's lock
     * for the whole count.
     */
    static long served(String path) {
        synchronized (server.received) {
            return server.received.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
        }
    }
}
