package com.smart.dntz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.server.BackendServer;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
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
import java.util.function.BooleanSupplier;

/**
 * The home tab: header, notice bar, home feed, message center and links, against the backend stand-in.
 */
public class HomeTabTest extends WithBackend {

    @Before
    public void resetState() throws Exception {
        JsonObject seed;
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = server.gson.fromJson(in, JsonObject.class);
        }
        for (String section : new String[]{"notices", "messages"}) {
            server.state.add(section, seed.get(section));
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void messageCenterShowsTypesCountsAndPagedListAndReadsMessage() {
        MessageCenterActivity.start();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, nextStarted(MessageCenterActivity.class)).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("系统消息(2)"));
        assertTrue(texts(activity.findViewById(R.id.message_indicator)).contains("活动消息(1)"));

        RecyclerView list = listOf(activity, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("系统消息(1)"));
        assertTrue(message(101).get("readed").getAsBoolean());
        assertEquals("https://wap.example/msg/101", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
    }

    @Test
    public void messageListRules() {
        MessageCenterActivity.start();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, nextStarted(MessageCenterActivity.class)).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("活动消息(1)"));
        MessageCenterDetailFragment system = fragmentOf(activity, 0);
        waitFor(() -> system.g.size() == 10);
        system.I2(false);
        waitFor(() -> system.g.size() == 12);
        assertEquals("系统消息12", system.g.get(11).getTitle());

        // A message the server does not know still opens its link; the counts stay.
        server.state.getAsJsonArray("messages").remove(0);
        system.onItemClick(null, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("https://wap.example/msg/101", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        assertFalse(system.g.get(0).isReaded());

        // An app link in the activity list opens the screen it names.
        ((ViewPager) activity.findViewById(R.id.message_view_pager)).setCurrentItem(1);
        MessageCenterDetailFragment activityList = fragmentOf(activity, 1);
        waitFor(() -> activityList.g.size() == 1);
        activityList.onItemClick(null, 0);
        waitFor(() -> texts(activity.findViewById(R.id.message_indicator)).contains("活动消息"));
        assertEquals("https://wap.example/dragon/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
    }

    @Test
    public void linksOpenWebPagesAndAppScreens() {
        LinkManager.open("https://wap.example/help/");
        assertEquals("https://wap.example/help/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        LinkManager.open("investment://zt/app/browser?url= https://wap.example/task-center/");
        assertEquals("https://wap.example/task-center/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));
        MainActivity.handlePushUrl("https://wap.example/push/");
        assertEquals("https://wap.example/push/", nextStarted(AgentWebActivity.class).getStringExtra(AgentWebActivity.EXTRA_URL));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment web = new WebViewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();
        assertTrue(web.getView() instanceof WebView);
    }

    @Test
    public void linksWithoutAKnownTargetOpenNothing() {
        LinkManager.open(null);
        LinkManager.open("");
        LinkManager.open("alipays://pay");
        LinkManager.open("investment://zt/app/unknown");
        LinkManager.open("investment://zt/app/browser");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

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
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > page);
        return (MessageCenterDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.message_view_pager + ":" + page);
    }

    private static RecyclerView listOf(MessageCenterActivity activity, int page) {
        return fragmentOf(activity, page).mRecyclerView;
    }

    private static Intent nextStarted(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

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
