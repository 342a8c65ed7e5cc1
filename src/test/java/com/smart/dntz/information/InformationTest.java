/*
 * Exercises the information tab and its pages, namely news, expert analysis, hourly data,
 * financial data and events, and the data grid, each hosted in a bare FragmentActivity against the
 * server from WithBackend. Helpers show fragments, switch pager pages, pick a day in the date
 * dialog and tap rows. Assertions read each page's loaded rows in mDataList and the requests
 * recorded in server.received. Tests that replace a route with a failure put the normal routes
 * back with InfoApi.register(server).
 */
package com.smart.dntz.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseRecyclerFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.server.InfoApi;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import com.smart.dntz.ui.fragment.FinDataFragment;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragment;
import com.smart.dntz.ui.fragment.InformationFragment;
import com.smart.dntz.ui.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;

public class InformationTest extends WithBackend {

    @Test
    public void informationTabShowsItsPages() {
        // The pager has seven pages; pages 3 and 4 are checked through createTabFragment directly,
        // without being shown.
        InformationFragment info = show(new InformationFragment());
        ViewPager pager = info.requireView().findViewById(R.id.information_view_pager);
        assertEquals(7, pager.getAdapter().getCount());
        NewsFragment news = (NewsFragment) page(info, 0);
        await(() -> news.mDataList.size() == 3);
        pager.setCurrentItem(2);
        ExpertAnalysisFragment expert = (ExpertAnalysisFragment) page(info, 2);
        await(() -> expert.mDataList.size() == 2);
        assertTrue(info.createTabFragment(3) instanceof HourlyDataFragment);
        assertTrue(info.createTabFragment(4) instanceof FinancialDataFragment);
    }

    @Test
    public void newsPagesAndOpensLinkWithTitle() {
        // The 42 added items plus the 2 already in state make 44 rows, which come in pages of 20:
        // 20, 40, then 44 on page 3.
        for (int i = 0; i < 42; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("title", "快讯" + i);
            item.addProperty("link", "https://news.example/it/more/" + i);
            server.state.getAsJsonArray("itNews").add(item);
        }
        NewsFragment news = show(NewsFragment.newInstance(NewsType.IT_NEWS));
        await(() -> news.mDataList.size() == 20);
        // A failed refresh keeps the next page; each pull-up ends its loading, so the next one asks again.
        server.route("/app/news/itNewsList", (s, r) -> s.fail(500, "服务繁忙"));
        // This refresh fails and shows the server's message as a toast, while the rows and the
        // next page number are kept.
        news.mSmartRefresh.autoRefresh();
        await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        InfoApi.register(server);
        news.mSmartRefresh.autoLoadMore();
        // The pull-up loads page 2, giving 40 rows; waiting for RefreshState.None makes sure
        // loading has ended so the next pull-up is accepted.
        await(() -> news.mDataList.size() == 40 && news.mSmartRefresh.getState() == RefreshState.None);
        news.mSmartRefresh.autoLoadMore();
        await(() -> news.mDataList.size() == 44);
        Map<String, String> sent = server.params(last("/app/news/itNewsList"));
        // The last request asked for page 3; type 2 is what NewsType.IT_NEWS sends.
        assertEquals("3", sent.get("pageNo"));
        assertEquals("2", sent.get("type"));
        Intent web = tap(news, 0, AgentWebActivity.class);
        // Every news row opens with the same fixed detail title.
        assertEquals("https://news.example/it/1", web.getStringExtra(AgentWebActivity.EXTRA_URL));
        assertEquals("资讯详情", web.getStringExtra(AgentWebActivity.EXTRA_TITLE));
    }

    @Test
    public void expertAnalysisOpensItsView() {
        ExpertAnalysisFragment expert = show(new ExpertAnalysisFragment());
        await(() -> expert.mDataList.size() == 2);
        Intent web = tap(expert, 1, AgentWebActivity.class);
        // The expert URL comes from the expertViewUrl format with view id 32 and its commodity,
        // and no title extra is set.
        assertEquals(String.format(ServerUrls.UrlPaths.expertViewUrl, 32, "100200020"), web.getStringExtra(AgentWebActivity.EXTRA_URL));
        assertNull(web.getStringExtra(AgentWebActivity.EXTRA_TITLE));
    }

    @Test
    public void hourlyDataPagesAndKeepsRowsWhenRefreshFails() {
        HourlyDataFragment hourly = show(new HourlyDataFragment());
        await(() -> hourly.mDataList.size() == 2);
        // The first load asks for page 1.
        assertEquals("1", server.params(last("/app/news/detailList")).get("pageNo"));
        server.route("/app/news/detailList", (s, r) -> s.fail(500, "服务繁忙"));
        try {
            hourly.onRefresh(hourly.mSmartRefresh);
            await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
            // The failed refresh keeps the 2 rows already shown.
            assertEquals(2, hourly.mDataList.size());
        } finally {
            // Restores the normal routes even when an assertion above fails, so later tests see
            // working endpoints.
            InfoApi.register(server);
        }
    }

    @Test
    public void financialDataAndEventsForADate() {
        InformationFragment info = show(new InformationFragment());
        FinancialDataFragment data = (FinancialDataFragment) page(info, 4);
        // Each picked day loads that day's single row: day 7 gives id 51 and day 12 gives id 52.
        pick(info, 7);
        await(() -> data.mDataList.size() == 1 && data.mDataList.get(0).getId() == 51);
        pick(info, 12);
        await(() -> data.mDataList.size() == 1 && data.mDataList.get(0).getId() == 52);
        int asked = count("/app/rili/list");
        // Picking the day already shown sends no new list request.
        pick(info, 12);
        assertEquals(asked, count("/app/rili/list"));
        // The events page follows the same picked day.
        FinancialEventFragment events = (FinancialEventFragment) page(info, 5);
        await(() -> events.mDataList.size() == 1 && "美联储公布利率决议".equals(events.mDataList.get(0).getName()));
        Intent detail = tap(data, 0, FinancialDataDetailActivity.class);
        Activity screen = Robolectric.buildActivity(FinancialDataDetailActivity.class, detail).setup().get();
        // The detail screen loads its own record from the intent and shows its name.
        await(() -> "5月CPI年率(%)".equals(text(screen, R.id.info_detail_name_tv)));
    }

    @Test
    public void finDataGridOpensDetail() {
        FinDataFragment grid = (FinDataFragment) page(show(new InformationFragment()), 6);
        await(() -> grid.mDataList.size() == 3);
        // The data grid lays its rows out two per line.
        assertEquals(2, ((GridLayoutManager) grid.mRecyclerView.getLayoutManager()).getSpanCount());
        Intent detail = tap(grid, 1, FinDataDetailActivity.class);
        Activity screen = Robolectric.buildActivity(FinDataDetailActivity.class, detail).setup().get();
        await(() -> "美国失业率".equals(text(screen, R.id.info_detail_name_tv)));
        // An id the server does not know ends in a not-found toast.
        FinDataDetailActivity.start(99);
        Intent missing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(FinDataDetailActivity.class, missing).setup();
        await(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static Fragment page(InformationFragment info, int position) {
        ((ViewPager) info.requireView().findViewById(R.id.information_view_pager)).setCurrentItem(position);
        await(() -> info.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.information_view_pager + ":" + position) != null);
        return info.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.information_view_pager + ":" + position);
    }

    private static void pick(InformationFragment info, int day) {
        info.requireView().findViewById(R.id.information_date_tv).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, as DatePicker does.
        dialog.updateDate(2024, 5, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    // Taps a shown row and returns the screen it started.
    private static Intent tap(BaseRecyclerFragment<?, ?> fragment, int position, Class<? extends Activity> screen) {
        // The row's view holder exists only after the list has loaded and been laid out, so the
        // tap waits for it.
        await(() -> fragment.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        fragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest request whose encoded path matches, or null if there is none.
     */
    private static RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : server.received) {
            if (path.equals(r.getRequestUrl().encodedPath())) {
                found = r;
            }
        }
        return found;
    }

    private static int count(String path) {
        return (int) server.received.stream().filter(r -> path.equals(r.getRequestUrl().encodedPath())).count();
    }

    /**
     * Checks before idling, unlike waitFor; each round moves the main looper 10 ms forward so
     * delayed posts run, and it fails after 10 seconds of wall time.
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
