/*
 * Drives the home tab of the main screen under Robolectric against the backend that WithBackend
 * exposes as `server`, covering the header, the notice bar, the home feed, the message center and
 * link routing. Each test builds activities with Robolectric, acts through clicks or direct calls,
 * then pops what was launched from the application shadow's started-activity queue with
 * nextStarted. Answers from the backend arrive asynchronously, so every step that depends on them
 * goes through waitFor, which idles the main looper until a condition holds. resetState runs
 * before each test so that notices, messages, the launch queue and the login state start out the
 * same every time.
 */
package com.smart.dntz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import cn.smart.base.utils.PreferenceUtils;
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.BackendServer;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The home tab: header, notice bar, home feed, message center and links, against the backend stand-in.
 */
public class HomeTabTest extends WithBackend {

    /**
     * Reloads only the notices and messages sections of server.state from seed.json, so edits one
     * test makes to them, such as removing a message, cannot reach the next test; this method
     * leaves every other section untouched.
     */
    @Before
    public void resetState() throws Exception {
        JsonObject seed;
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = server.gson.fromJson(in, JsonObject.class);
        }
        for (String section : new String[]{"notices", "messages"}) {
            // JsonObject.add replaces a member that has the same name, so the seed copy overwrites
            // whatever the previous test left in that section.
            server.state.add(section, seed.get(section));
        }
        // Drops launches an earlier test queued but never consumed, so nextStarted sees only this
        // test's launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Every test starts logged out; the header test relies on this when the avatar leads to
        // login and page 1 is refused.
        UserManager.getInstance().logoutAll();
    }

    @Test
    public void headerOpensLoginSettingsAndMessageCenterAndGuardsRechargeTab() {
        // Gives the first user a profile photo served by the backend, so after login the avatar
        // becomes a BitmapDrawable that the test can wait for, and stops being one after logout.
        server.state.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("info").addProperty("profilePhoto", server.url() + "/img/avatar.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrontFragment front = (FrontFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME);
        // Waits for the header's red point before any click, so the header has finished its first
        // load.
        waitFor(() -> front.redPointIv.getVisibility() == View.VISIBLE);
        click(front.avatarIv);
        nextStarted(LoginActivity.class);
        click(main.findViewById(R.id.service_iv));
        nextStarted(MessageCenterActivity.class);

        // Moving to page 1 while logged out is refused: the pager stays on 0 and a login screen is
        // started for result, which the next lines pick up and drive.
        front.mViewPager.setCurrentItem(1);
        assertEquals(0, front.mViewPager.getCurrentItem());
        // The same intent both builds LoginActivity and is handed back with the result, so main
        // can match the answer to its request.
        Intent loginIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((TextView) login.findViewById(R.id.mobile_et)).setText("13800138000");
        ((TextView) login.findViewById(R.id.password_et)).setText("abc123");
        click(login.findViewById(R.id.submit_btn));
        // The login screen finishes only after the backend has accepted the mobile and password
        // typed above.
        waitFor(login::isFinishing);
        // Activities built separately by Robolectric do not pass results to each other, so
        // RESULT_OK is delivered by hand; only after this does the pager reach page 1.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertEquals(1, front.mViewPager.getCurrentItem());
        waitFor(() -> front.avatarIv.getDrawable() instanceof BitmapDrawable);
        click(front.avatarIv);
        nextStarted(SettingsActivity.class);

        // A logout that does not go through the fragment still sends the pager back to page 0 and
        // drops the bitmap avatar.
        UserManager.getInstance().logoutAll();
        waitFor(() -> front.mViewPager.getCurrentItem() == 0);
        assertFalse(front.avatarIv.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void noticeBarRotatesOpensAndClosesNoticesForTheDay() {
        FrontFragment front = startFront();
        waitFor(() -> front.mFrontNoticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("春节休市安排", front.mNoticeTitleTv.getText().toString());
        // Each 3600 ms idle moves the rotating bar on by one notice, as the titles asserted before
        // and after it show.
        ShadowLooper.idleMainLooper(3600, TimeUnit.MILLISECONDS);
        assertEquals("新用户专享礼包", front.mNoticeTitleTv.getText().toString());
        // Clicking the title opens that notice's link in AgentWebActivity.
        click(front.mNoticeTitleTv);
        assertEquals("https://wap.example/gift/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));

        // Closing the notice on screen hides it and the bar moves straight on to the next one.
        click(front.getView().findViewById(R.id.front_notice_close_iv));
        assertEquals("系统升级公告", front.mNoticeTitleTv.getText().toString());
        // A fresh MainActivity reads the closed notices back from preferences, so three rotations
        // never show the notice closed above.
        FrontFragment restarted = startFront();
        waitFor(() -> restarted.mFrontNoticeLayout.getVisibility() == View.VISIBLE);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shown.add(restarted.mNoticeTitleTv.getText().toString());
            ShadowLooper.idleMainLooper(3600, TimeUnit.MILLISECONDS);
        }
        assertFalse(shown.contains("新用户专享礼包"));
        // Two more closes leave no notice to show, and the whole bar is hidden.
        click(restarted.getView().findViewById(R.id.front_notice_close_iv));
        click(restarted.getView().findViewById(R.id.front_notice_close_iv));
        assertEquals(View.GONE, restarted.mFrontNoticeLayout.getVisibility());
    }

    @Test
    public void noticesClosedOnAnotherDayShowAgain() {
        // The stored close date lies in the past, so the three closed keys are ignored and the
        // first notice shows again.
        PreferenceUtils.putString("front_closed_notice_date", "2000-01-01");
        PreferenceUtils.putString("front_closed_notice_keys", "[\"1\",\"2\",\"3\"]");
        FrontFragment front = startFront();
        waitFor(() -> front.mFrontNoticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("春节休市安排", front.mNoticeTitleTv.getText().toString());
    }

    @Test
    public void homeFeedShowsEverySectionAndOpensItsLinks() {
        FrontFragment front = startFront();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // feed fragment at position 0 is found by that tag once it has been added.
        waitFor(() -> front.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0") != null);
        HomeFragment home = (HomeFragment) front.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        View feed = home.getView();
        // Waits until every one of the nine section layouts holds at least one text, meaning each
        // section has been filled from its response.
        waitFor(() -> IntStream.of(R.id.home_gain_square_layout, R.id.home_price_layout, R.id.home_banner_layout, R.id.home_news_layout, R.id.home_expert_layout,
                R.id.home_menu_layout, R.id.home_profit_notice_layout, R.id.home_mall_layout, R.id.home_follow_order_layout).noneMatch(id -> texts(feed.findViewById(id)).isEmpty()));
        assertEquals(List.of("新人福利"), texts(feed.findViewById(R.id.home_banner_layout)));
        assertEquals(List.of("新手指南", "任务中心"), texts(feed.findViewById(R.id.home_menu_layout)));
        assertEquals(List.of("用户138****0001 现货黄金 盈利 ¥1280.00"), texts(feed.findViewById(R.id.home_profit_notice_layout)));
        assertEquals(List.of("美联储维持利率不变", "国际金价再创新高", "OPEC+延长减产协议"), texts(feed.findViewById(R.id.home_news_layout)));
        assertEquals(List.of("黄金短线回调后仍看多", "原油区间震荡，高抛低吸"), texts(feed.findViewById(R.id.home_expert_layout)));
        assertEquals(List.of("足金吊坠 ¥1999.00"), texts(feed.findViewById(R.id.home_mall_layout)));
        // The expected gain-square line is built from server state, not typed out: nickName,
        // commodityName, the profit word and profit, joined by single spaces.
        JsonObject square = server.state.getAsJsonArray("gainSquare").get(0).getAsJsonObject();
        assertEquals(square.get("nickName").getAsString() + " " + square.get("commodityName").getAsString() + " 盈利 " + square.get("profit").getAsString(),
                texts(feed.findViewById(R.id.home_gain_square_layout)).get(0));
        assertEquals(3, texts(feed.findViewById(R.id.home_gain_square_layout)).size());
        assertEquals(4, texts(feed.findViewById(R.id.home_price_layout)).size());
        assertTrue(texts(feed.findViewById(R.id.home_price_layout)).get(0).startsWith("现货黄金 "));

        // Clicking the second menu entry opens its link, the task-center page.
        ViewGroup menus = feed.findViewById(R.id.home_menu_layout);
        menus.getChildAt(1).performClick();
        assertEquals("https://wap.example/task-center/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        ((ViewGroup) feed.findViewById(R.id.home_mall_layout)).getChildAt(0).performClick();
        assertEquals("https://wap.example/mall/1", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        ((ViewGroup) feed.findViewById(R.id.home_expert_layout)).getChildAt(0).performClick();
        // The expert link is built on the backend's own URL, carrying the view id and its
        // commodityId.
        assertEquals(server.url() + "/expert-view/detail/?id=31&commodityId=100200019", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
    }

    @Test
    public void messageCenterShowsTypesCountsAndPagedListAndReadsMessage() {
        // start() only queues the launch; the queued intent is then used to build the activity.
        MessageCenterActivity.start();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, nextStarted(MessageCenterActivity.class)).setup().get();
        // Indicator tab titles carry the unread count in parentheses, so the test waits for the
        // counts to load before going on.
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("系统消息(2)"));
        assertTrue(texts(activity.findViewById(R.id.message_indicator)).contains("活动消息(1)"));

        RecyclerView list = listOf(activity, 0);
        // The first page of the system list holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Robolectric lays nothing out by itself; measuring and laying the list out at 1000 by
        // 4000 creates the view holders, so row 0 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reading message 101 drops the system count from 2 to 1, and the server stores that
        // message as readed.
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("系统消息(1)"));
        assertTrue(message(101).get("readed").getAsBoolean());
        assertEquals("https://wap.example/msg/101", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        MessageCenterDetailFragment system = fragmentOf(activity, 0);
        // loadData(false) asks for the next page: 10 rows plus 2 more give 12, the last one titled
        // with 12.
        system.loadData(false);
        waitFor(() -> system.mDataList.size() == 12);
        assertEquals("系统消息12", system.mDataList.get(11).getTitle());

        // A message the server does not know still opens its link; the counts stay.
        server.state.getAsJsonArray("messages").remove(1);
        // Row 1 is message 102, which was just removed from the server, so the read call fails
        // while the link still opens.
        system.onItemClick(null, 1);
        // peekNextStartedActivity leaves the intent queued, so nextStarted on the next line can
        // still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("https://wap.example/msg/102", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        // The failed read leaves the local row unread.
        assertFalse(system.mDataList.get(1).isReaded());

        // An app link in the activity list opens the screen it names.
        ((ViewPager) activity.findViewById(R.id.message_view_pager)).setCurrentItem(1);
        MessageCenterDetailFragment activityList = fragmentOf(activity, 1);
        waitFor(() -> activityList.mDataList.size() == 1);
        activityList.onItemClick(null, 0);
        // texts returns whole labels, so this waits for the title without a count, which is shown
        // once its only unread message has been read.
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("活动消息"));
        assertEquals("https://wap.example/dragon/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
    }

    @Test
    public void linksOpenWebPagesAndAppScreens() {
        LinkManager.open("https://wap.example/help/");
        assertEquals("https://wap.example/help/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        // The browser app link carries its target in the url parameter; the leading space is
        // trimmed away, as the expected extra shows.
        LinkManager.open("investment://zt/app/browser?url= https://wap.example/task-center/");
        assertEquals("https://wap.example/task-center/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        // Push URLs are routed the same way as links.
        MainActivity.handlePushUrl("https://wap.example/push/");
        assertEquals("https://wap.example/push/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));

        // A bare FragmentActivity is enough to host WebViewFragment, whose root view is a WebView.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment web = new WebViewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();
        assertTrue(web.getView() instanceof WebView);
    }

    @Test
    public void linksWithoutAKnownTargetOpenNothing() {
        // Null, empty, a foreign scheme, an unknown app path and a browser link with no url each
        // launch nothing, so the queue stays empty.
        LinkManager.open(null);
        LinkManager.open("");
        LinkManager.open("alipays://pay");
        LinkManager.open("investment://zt/app/unknown");
        LinkManager.open("investment://zt/app/browser");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static FrontFragment startFront() {
        // Builds a new MainActivity on every call, so two calls in one test give two separate
        // fragments that read the same preferences.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FrontFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME);
    }

    // A click, then the idle that lets ButterKnife take the next one.
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Finds a message in server state by id with a linear scan; an unknown id gives null.
     */
    private static JsonObject message(int id) {
        for (com.google.gson.JsonElement e : server.state.getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static MessageCenterDetailFragment fragmentOf(MessageCenterActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.message_view_pager);
        // The page fragment exists only once the pager has its adapter and more than `page`
        // children.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > page);
        return (MessageCenterDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.message_view_pager + ":" + page);
    }

    private static RecyclerView listOf(MessageCenterActivity activity, int page) {
        return fragmentOf(activity, page).mRecyclerView;
    }

    /**
     * Pops exactly one launch and checks its target class; an empty queue gives a null intent, and
     * the getComponent call on it fails the test.
     */
    private static Intent nextStarted(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Walks the tree depth-first in child order and collects the text of every TextView, buttons
     * included; any other leaf view adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Idles before checking, so a condition that pending main-thread work makes true returns
     * without sleeping; otherwise it polls every 20 ms and fails after 5 seconds of wall time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
