/*
 * Drives the app's reporting, pop-up, push and AI-workflow code against the server from
 * WithBackend, then checks what reached that server's JSON state. Most calls finish later on other
 * threads, so each test first waits, through await, for a condition on server.state or on
 * preferences, and only then asserts. count and field read server.state only while holding its
 * lock, the same lock the session tests take when they write to it. The events list fills only
 * while a test has this object registered on the default EventBus, and only the pop-up test does
 * that.
 */
package com.smart.dntz.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;
import cn.smart.base.utils.PreferenceUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.PageLoadTracker;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.constant.AgentType;
import com.smart.dntz.dify.AIJudgeRequest;
import com.smart.dntz.dify.WorkflowResponse;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.AntiAddictionManager;
import com.smart.dntz.manager.DecideLinkManager;
import com.smart.dntz.manager.FloatImgManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.push.MfrMessageActivity;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.umeng.message.UTrack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiService;
import event.NewCouponLossEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Background services against the backend stand-in: event reporting, analytics, pop-ups, push
 * clicks and the AI judge request.
 */
public class ServicesTest extends WithBackend {
    /**
     * Holds the NewCouponLossEvent objects received while this object is registered on the default
     * EventBus; the list stays empty in every test that does not register.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * With no threadMode given, EventBus uses POSTING, so the event is added on whatever thread
     * posted it.
     */
    @Subscribe
    public void onCouponLoss(NewCouponLossEvent e) {
        events.add(e);
    }

    /** Entries of a state section whose field equals value. */
    static int count(String section, String field, String value) {
        // Counts the entries of the array section whose field, read as a string, equals value;
        // entries without that field are skipped. For example, userEvents holding
        // [{event:a},{event:b},{event:a}] gives count("userEvents","event","a") = 2. A section
        // that is missing makes getAsJsonArray return null, and the loop then throws
        // NullPointerException.
        synchronized (server.state) {
            int n = 0;
            for (JsonElement e : server.state.getAsJsonArray(section)) {
                JsonElement f = e.getAsJsonObject().get(field);
                if (f != null && value.equals(f.getAsString())) n++;
            }
            return n;
        }
    }

    /**
     * Returns the other field of the first entry in section whose field equals value, or null when
     * no entry matches. Unlike count, every entry reached before a match must carry field, and the
     * matching entry must carry other.
     */
    static String field(String section, String field, String value, String other) {
        synchronized (server.state) {
            for (JsonElement e : server.state.getAsJsonArray(section)) {
                JsonObject o = e.getAsJsonObject();
                if (value.equals(o.get(field).getAsString())) return o.get(other).getAsString();
            }
            return null;
        }
    }

    /**
     * Checks that the plain, amount and duration reports store values of 0, 12.5 and 300. It also
     * checks that first_open and first_react_event reach activityData exactly once, even though
     * the calls that could add them run twice.
     */
    @Test
    public void actionManagerReportsEventsAndFirstEventsOnce() throws Exception {
        ActionManager actions = ActionManager.getInstance();
        actions.reportEvent("plain_event");
        actions.reportEventWithAmount("amount_event", new BigDecimal("12.5"));
        actions.reportEventWithDuration("duration_event", 300);
        await(() -> count("userEvents", "event", "duration_event") == 1 && count("userEvents", "event", "amount_event") == 1);
        assertEquals("0", field("userEvents", "event", "plain_event", "value"));
        assertEquals("12.5", field("userEvents", "event", "amount_event", "value"));
        assertEquals("300", field("userEvents", "event", "duration_event", "value"));

        actions.reportFirstEvent("first_open");
        await(() -> PreferenceUtils.getBoolean("first_open", false));
        actions.reportFirstEvent("first_open");
        // An "index_" event adds one "first_react_event"; later ones add none.
        actions.reportEventWithParams("index_banner_click", Collections.singletonMap("id", "3"));
        await(() -> PreferenceUtils.getBoolean("first_react_event", false));
        actions.reportEventWithParams("index_menu_click", null);
        actions.reportEvent("marker");
        // The later reports index_menu_click and marker are awaited before the counts are taken,
        // so a duplicate first_open or first_react_event would have had time to arrive and make
        // the counts 2.
        await(() -> count("activityData", "key", "index_menu_click") == 1 && count("userEvents", "event", "marker") == 1);
        assertEquals(1, count("activityData", "key", "first_open"));
        assertEquals(1, count("activityData", "key", "first_react_event"));
        // The params map is stored in its toString form, so a singleton map of id to 3 arrives as
        // {id=3}.
        assertEquals("{id=3}", field("activityData", "key", "index_banner_click", "data"));
    }

    @Test
    public void decideLinkChainsPagesRestartsAtTabsAndReportsOnOrder() throws Exception {
        DecideLinkManager link = DecideLinkManager.getInstance();
        link.clearDecideData();
        link.recordLinkData("行情页", null);
        link.recordLinkData("首页", Collections.singletonMap("a", "1"));
        link.recordLinkData("新人券", Collections.singletonMap("coupon_id", "7"));
        link.recordLinkData("新人券", null);
        link.recordLinkData("下单", null);
        await(() -> link.visitedPages.isEmpty());
        assertEquals(1, count("decideEvents", "key", "首页-新人券-下单"));
        String data = field("decideEvents", "key", "首页-新人券-下单", "data");
        assertTrue(data, data.contains("a=1") && data.contains("coupon_id=7"));
        link.recordLinkData("专家解读", null);
        assertEquals(Collections.singletonList("专家解读"), link.visitedPages);
    }

    @Test
    public void analyticsPassEventsOn() throws Exception {
        // Clears the decide-link pages so that the only chain EventTracker.trackEvent builds here
        // is 发现页-新人券-下单.
        DecideLinkManager.getInstance().clearDecideData();
        AnalyticsTracker.onEvent(App.getInstance(), "trade_order_add_order_show");
        AnalyticsTracker.onEventWithParam(App.getInstance(), "news_tab_click", "name", "要闻");
        EventTracker.onEvent("list_hold_order_times");
        EventTracker.trackEvent("发现页", null);
        EventTracker.trackEvent("新人券", "coupon_id", "9");
        EventTracker.trackEvent("下单", null);
        PageLoadTracker page = new PageLoadTracker("首页", PageLoadTracker.NATIVE_TYPE);
        // banner is started twice, and menu first fails and then finishes; the page still yields
        // exactly one 首页_lztz user event.
        page.start("banner", "menu", "banner");
        page.markFinished("banner", true);
        page.markFinished("menu", false);
        page.markFinished("menu", true);
        await(() -> count("userEvents", "event", "首页_lztz") == 1 && count("decideEvents", "key", "发现页-新人券-下单") == 1
                && count("activityData", "key", "news_tab_click") == 1 && count("userEvents", "event", "list_hold_order_times") == 1);
        assertEquals(1, count("activityData", "key", "trade_order_add_order_show"));
        assertEquals("{name=要闻}", field("activityData", "key", "news_tab_click", "data"));
    }

    @Test
    public void popManagerDeletesAlertsAndReceivesTheBox() throws Exception {
        // Registers so the NewCouponLossEvent lands in events, and unregisters in finally so this
        // object does not stay subscribed to the default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            PopManager.getInstance().handleCouponLossAlert(HomeAlertBean.EHomeAlertType.NEW_COUPON_LOSS.getDesc());
            // The first handleCouponLossAlert deletes the alert on the server and posts one event.
            await(() -> !events.isEmpty());
            // Deleting it again fails on the server: no event.
            PopManager.getInstance().handleCouponLossAlert(HomeAlertBean.EHomeAlertType.NEW_COUPON_LOSS.getDesc());
            PopManager.getInstance().requestPop();
            await(() -> server.state.getAsJsonObject("welfareBox").get("received").getAsBoolean());
            // Runs any work still queued on the main looper, so an event posted late by the second
            // delete or by requestPop would show up before the size is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void floatImgManagerKeepsTheImage() throws Exception {
        // Clearing the image first means the await passes only once refreshFloatImg has set a new
        // one, not because an image was left from before.
        FloatImgManager.getInstance().setFloatImg(null);
        FloatImgManager.getInstance().refreshFloatImg();
        await(() -> FloatImgManager.getInstance().getFloatImg() != null);
    }

    @Test
    public void antiAddictionDialogOpensRulePageOnConfirm() {
        // An empty rule text is not kept; the getter returns the fixed default text instead.
        AntiAddictionManager.setIndulgeRuleText("");
        assertEquals("您已触达商城履约制度等级", AntiAddictionManager.getIndulgeRuleText());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] cancelled = {false};
        // With a null activity and fragment manager the dialog is not shown, and the cancel
        // callback has already run by the time the call returns, so the check needs no wait.
        AntiAddictionManager.showAntiAddictionDialogWithCallback(null, null, () -> cancelled[0] = true);
        assertTrue(cancelled[0]);
        AntiAddictionManager.showAntiAddictionDialog(activity, activity.getSupportFragmentManager());
        // Lets the fragment transaction commit, so the dialog can be found under the tag
        // AntiAddictionDialog.
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("AntiAddictionDialog");
        assertEquals(activity.getString(R.string.go_and_see),
                ((android.widget.TextView) dialog.getDialog().findViewById(R.id.base_confirm_ok_tv)).getText().toString());
        dialog.getDialog().findViewById(R.id.base_confirm_ok_tv).performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(AgentWebActivity.EXTRA_URL).endsWith("/activity/anti-addiction"));
    }

    @Test
    public void pushClickOpensItsUrlAndEmptyBodyOnlyCloses() {
        // Clears the recorded clicks so that get(0) is this test's click.
        UTrack.getInstance().msgClicks.clear();
        Intent click = new Intent(App.getInstance(), MfrMessageActivity.class)
                .putExtra("body", "{\"url\":\"" + server.url() + "/activity/center\"}");
        // A body with a url finishes the page already during setup, records the click with that
        // url and starts AgentWebActivity on it.
        MfrMessageActivity page = Robolectric.buildActivity(MfrMessageActivity.class, click).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(server.url() + "/activity/center", UTrack.getInstance().msgClicks.get(0).url);
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(server.url() + "/activity/center", next.getStringExtra(AgentWebActivity.EXTRA_URL));

        MfrMessageActivity empty = Robolectric.buildActivity(MfrMessageActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aiJudgeRequestSendsItsInputsAsOneJsonString() {
        Gson gson = new Gson();
        // Gson puts commodityId, resultId and limit into inputs as one JSON string. userId,
        // responseMode and type stay top-level fields, and they are sent as separate arguments
        // below.
        JsonObject request = gson.toJsonTree(new AIJudgeRequest(AgentType.AI_JUDGE, "100200018", "j0", 1, "u1")).getAsJsonObject();
        assertEquals("{\"commodityId\":\"100200018\",\"resultId\":\"j0\",\"limit\":1}", request.get("inputs").getAsString());
        ApiService api = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(ApiService.class);
        ResultBean<String> result = api.runAgentWorkflow(request.get("userId").getAsString(), request.get("inputs").getAsString(),
                request.get("responseMode").getAsString(), request.get("type").getAsString()).blockingFirst();
        // The data of the result is itself a JSON string, which is parsed a second time into
        // WorkflowResponse.
        WorkflowResponse response = gson.fromJson(result.getData(), WorkflowResponse.class);
        assertNotNull(response.getTaskId());
        assertEquals("succeeded", response.getData().getStatus());
        assertEquals(1, response.getData().getOutputs().getResult().size());
        assertEquals(Integer.valueOf(1), response.getData().getTotalSteps());
        // Streaming mode with empty inputs must end the observable with an ApiException instead of
        // delivering a result.
        api.runAgentWorkflow("u1", "{}", "streaming", "ai_judge").test().assertError(ApiException.class);
    }
}
