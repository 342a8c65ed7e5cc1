/*
 * Checks the work the app does while a user is logged in: fetching the balance, reporting the
 * device offline, connecting to MQTT and retrying the MQTT connect info. A session is created by
 * putting a token to mobile entry under sessions in server.state and the token into preferences,
 * after which restartUserManager builds a fresh UserManager. Every test starts with a fresh
 * UserManager and this object subscribed on EventBus, and ends unsubscribed with all users logged
 * out, so events holds only the current test's balance updates and MQTT messages. Request counts
 * are always compared with a count taken at the start of the test.
 */
package com.smart.dntz.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.smart.base.utils.DeviceUtils;
import cn.smart.base.utils.PreferenceUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.WithBackend;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.MqttInfoTask;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiService;
import event.AccountBalanceUpdatedEvent;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Services that run while a user is logged in: balance, device online state and MQTT.
 */
public class SessionServicesTest extends WithBackend {
    /**
     * Events are added by subscribers while the tests stream over the list inside await; a
     * copy-on-write list lets that iteration run without ConcurrentModificationException.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onBalance(AccountBalanceUpdatedEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onMessage(MqttMessageBean<PopTypeBean> m) {
        events.add(m);
    }

    @Before
    public void setUp() throws Exception {
        restartUserManager();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().logoutAll();
    }

    // A session kept from an earlier run of the app, restored by UserManager at start.
    private static void restoreSession(String token, String mobile) throws Exception {
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty(token, mobile);
        }
        PreferenceUtils.putString("user_token", token);
        restartUserManager();
    }

    /**
     * Counts the requests whose path equals path, reading server.received under its own lock.
     */
    private static int requests(String path) {
        synchronized (server.received) {
            return (int) server.received.stream().filter(r -> r.getPath().equals(path)).count();
        }
    }

    private static AppComponent component() {
        return ArmsUtils.obtainAppComponentFromContext(App.getInstance());
    }

    @Test
    public void balanceIsFetchedWhenTheAppComesToTheForeground() throws Exception {
        restoreSession("tok-balance", "13800138000");
        assertNull(UserManager.getInstance().getAccountBalance());
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> UserManager.getInstance().getAccountBalance() != null);
        assertEquals(1, events.size());
    }

    @Test
    public void balanceTaskAsksOnlyWhileLoggedInAndOneAtATime() throws Exception {
        AccountBalanceTask task = new AccountBalanceTask(component().repositoryManager(), component().rxErrorHandler());
        int before = requests("/account/balance");
        task.requestBalance();
        restoreSession("tok-once", "13800138000");
        task.requestBalance();
        task.requestBalance();
        await(() -> events.size() == 1);
        task.requestBalance();
        await(() -> events.size() == 2);
        assertEquals(before + 2, requests("/account/balance"));
    }

    @Test
    public void deviceGoesOfflineWhenTheAppGoesToTheBackground() throws Exception {
        String device = DeviceUtils.getDeviceId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(App.getInstance().isInBackground());
        ApiService api = component().repositoryManager().obtainRetrofitService(ApiService.class);
        // The heartbeat marks this device online on the server; pausing and stopping the only
        // activity puts the app in the background, after which the device must turn offline.
        api.sendHeartbeat().blockingFirst();
        assertTrue(server.state.getAsJsonObject("onlineDevices").get(device).getAsBoolean());
        main.pause().stop();
        assertTrue(App.getInstance().isInBackground());
        await(() -> !server.state.getAsJsonObject("onlineDevices").get(device).getAsBoolean());
    }

    @Test
    public void mqttConnectsOnLoginInTheForegroundAndDeliversPopMessages() throws Exception {
        // The activity is created first so that the app is in the foreground when the login
        // happens.
        Robolectric.buildActivity(MainActivity.class).setup();
        synchronized (server.state) {
            server.state.getAsJsonObject("sessions").addProperty("tok-mqtt", "13800138001");
        }
        UserManager.getInstance().login("tok-mqtt");
        Map<String, Object> pop = Map.of("type", "pop", "data", Map.of("popType", "welfareBox"));
        // The message is published again on every poll, so one sent before the client has
        // connected does not leave the wait hanging.
        await(() -> {
            server.services.publish("user/10002", pop);
            return events.stream().anyMatch(e -> e instanceof MqttMessageBean);
        });
        // The cast is unchecked; the test reads the first MQTT message received, and only its type
        // and popType.
        MqttMessageBean<PopTypeBean> message = (MqttMessageBean<PopTypeBean>) events.stream().filter(e -> e instanceof MqttMessageBean).findFirst().get();
        assertEquals("pop", message.getType());
        assertEquals("welfareBox", message.getData().getPopType());
    }

    @Test
    public void mqttInfoIsRetriedEveryFiveSecondsUntil402() throws Exception {
        AtomicInteger timers = new AtomicInteger();
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler work runs on the TestScheduler's virtual clock. Each
        // scheduleDirect call, one per scheduled timer, is counted in timers, so the test can tell
        // when the retry has been set up and can move time forward by hand.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return clock.createWorker();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                Disposable timer = super.scheduleDirect(run, delay, unit);
                timers.incrementAndGet();
                return timer;
            }
        });
        try {
            // The token is not known to the server yet: refused, and asked again 5 s later.
            PreferenceUtils.putString("user_token", "tok-retry");
            restartUserManager();
            MqttInfoTask task = new MqttInfoTask(component().repositoryManager(), component().rxErrorHandler());
            int before = requests("/mqtt/connectInfo");
            task.requestMqttInfo();
            // One timer means the refused first request has scheduled its retry.
            await(() -> timers.get() == 1);
            assertEquals(before + 1, requests("/mqtt/connectInfo"));
            // Four virtual seconds is still short of the five-second retry delay, so no new
            // request is made yet.
            clock.advanceTimeBy(4, TimeUnit.SECONDS);
            assertEquals(before + 1, requests("/mqtt/connectInfo"));
            // Now the account has no message push: 402 ends the retries.
            synchronized (server.state) {
                server.state.getAsJsonObject("sessions").addProperty("tok-retry", "13800138000");
                AccountApi.find(server, "13800138000").addProperty("mqtt", false);
            }
            // The fifth second fires the retry: 4 + 1 = 5. This second request now finds a valid
            // session on an account with mqtt turned off.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            assertEquals(before + 2, requests("/mqtt/connectInfo"));
            // Thirty more seconds bring no further request, so the 402 reply ended the retrying.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            assertEquals(before + 2, requests("/mqtt/connectInfo"));
            await(() -> "未开通消息推送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores the default schedulers and removes the mqtt flag from the account, so later
            // tests see neither the virtual clock nor the changed account.
            RxJavaPlugins.reset();
            synchronized (server.state) {
                AccountApi.find(server, "13800138000").remove("mqtt");
            }
        }
    }
}
