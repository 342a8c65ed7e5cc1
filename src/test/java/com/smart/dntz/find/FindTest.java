/*
 * Exercises the find tab, master detail, gain square and follow-order screens against the
 * backend's seeded data. Screens are built directly with Robolectric, or reached by clicking
 * through MainActivity and replaying the started Intent. List contents are read from adapters or
 * the fragments' mDataList, and server effects from server.state and server.received under their
 * locks. Logging in writes a session straight into server.state and hands its token to
 * UserManager, skipping the login screen.
 */
package com.smart.dntz.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.WithBackend;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.server.AccountApi;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.MineListActivity;
import com.smart.dntz.ui.adapter.RowAdapter;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.FindFragment;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import com.smart.dntz.ui.fragment.GainSquareFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.smart.base.utils.PreferenceUtils;

public class FindTest extends WithBackend {
    private static final String MOBILE = "13800138000";

    @Before
    public void setUp() throws Exception {
        // Same reset as restartUserManager, so every test begins logged out unless it calls
        // login().
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        synchronized (server.state) {
            // Removing followSetting makes each test start from an account with no saved follow
            // options, whatever an earlier test saved. It is done under the lock because the
            // backend thread reads this record.
            AccountApi.find(server, MOBILE).remove("followSetting");
        }
    }

    @Test
    public void findTabSortsMastersAndSwitchesRankings() {
        FindFragment find = openFindTab();
        RecyclerView rank = find.requireView().findViewById(R.id.rv_rank);
        // Every sort or filter reloads the list asynchronously, so each expected order is awaited
        // rather than asserted.
        await(() -> names(rank).equals(List.of("金牛哥", "油市老兵", "白银猎手", "稳健派")));
        click(find, R.id.rb_sort_wins);
        await(() -> names(rank).equals(List.of("稳健派", "油市老兵", "金牛哥", "白银猎手")));
        click(find, R.id.rb_sort_profitability);
        await(() -> names(rank).equals(List.of("白银猎手", "金牛哥", "油市老兵", "稳健派")));
        // The variety picker is opened only after contracts have loaded, so the list has an item
        // at position 1.
        await(() -> !ContractManager.getInstance().getContracts().isEmpty());
        click(find, R.id.rl_variety);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking position 1 narrows the ranking to two masters and puts the chosen variety's name
        // in tv_variety.
        await(() -> names(rank).equals(List.of("金牛哥", "稳健派")));
        assertEquals("现货黄金", ((TextView) find.requireView().findViewById(R.id.tv_variety)).getText().toString());

        TextView champion = find.requireView().findViewById(R.id.find_champion_tv);
        await(() -> "本周冠军 油市老兵 盈利 15320.80".equals(champion.getText().toString()));
        click(find, R.id.tv_daily_profit_ranking);
        // The daily tab replaces the champion line with a date-prefixed daily line. The weekly
        // child is only hidden, not removed, so switching back restores its text without a reload,
        // which is why the next check is not awaited.
        await(() -> "2024-06-12 日冠军 油市老兵 盈利 +2360.00".equals(champion.getText().toString()));
        assertTrue(child(find, "weekly_profit").isHidden());
        click(find, R.id.tv_week_profit_ranking);
        assertEquals("本周冠军 油市老兵 盈利 15320.80", champion.getText().toString());

        click(find, R.id.tv_check_ranking);
        // The toggle reveals the ranking container and relabels itself.
        assertEquals(View.VISIBLE, find.requireView().findViewById(R.id.find_ranking_container).getVisibility());
        assertEquals("收起排行", ((TextView) find.requireView().findViewById(R.id.tv_check_ranking)).getText().toString());
        click(find, R.id.tv_buy_rules);
        assertNotNull(find.getChildFragmentManager().findFragmentByTag("buy_rules"));
    }

    @Test
    public void weeklyRankingPagesAndOpensMasterDailyRankingReportsResult() {
        FindFragment find = openFindTab();
        click(find, R.id.tv_check_ranking);
        WeeklyProfitFragment weekly = (WeeklyProfitFragment) child(find, "weekly_profit");
        // The first page holds 4 rows. loadData(false) asks for page 2, and requested finds
        // pageNo=2 in the request body. The count stays 4 afterwards, so the extra page added
        // nothing and the champion line is unchanged.
        await(() -> weekly.mDataList.size() == 4);
        weekly.loadData(false);
        await(() -> requested("/cattle/list", "pageNo=2"));
        idle();
        assertEquals(4, weekly.mDataList.size());
        assertEquals("本周冠军 油市老兵 盈利 15320.80", ((TextView) find.requireView().findViewById(R.id.find_champion_tv)).getText().toString());

        weekly.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Read from the application's shadow, which records starts made from any context,
        // including the row's own.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MasterInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20001", next.getStringExtra(MasterInfoActivity.EXTRA_USER_ID));

        click(find, R.id.tv_daily_profit_ranking);
        DailyProfitFragment daily = (DailyProfitFragment) child(find, "daily_profit");
        // The daily list loads on first show and holds 3 rows.
        await(() -> daily.mDataList.size() == 3);
        assertEquals("稳健派", daily.mDataList.get(2).getNickName());
    }

    @Test
    public void masterInfoShowsStatsAndFollowsWithTipsOnce() {
        MasterInfoActivity activity = openMaster("20003");
        TextView stats = activity.findViewById(R.id.master_stats_tv);
        // The stats are filled in from an asynchronous request, so the win rate text is awaited.
        await(() -> stats.getText().toString().contains("胜率 71.30%"));
        assertEquals("油市老兵", ((TextView) activity.findViewById(R.id.master_name_tv)).getText().toString());
        activity.findViewById(R.id.master_follow_btn).performClick();
        // While logged out, the follow button sends the user to LoginActivity instead of
        // following.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login();
        ((TextView) activity.findViewById(R.id.master_follow_num_et)).setText("3");
        activity.findViewById(R.id.master_follow_btn).performClick();
        await(() -> "跟随成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the typed lot count and marks the master as followed.
        assertEquals(3, setting().get("followNum").getAsInt());
        assertTrue(setting().get("follow").getAsBoolean());
        Fragment master = activity.getSupportFragmentManager().findFragmentById(R.id.master_info_container);
        Fragment tips = master.getChildFragmentManager().findFragmentByTag("FollowCattleTipsDialog");
        // The tips dialog is a child fragment whose view exists only after the looper runs;
        // confirming it sets the preference that suppresses it later.
        idle();
        tips.requireView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(PreferenceUtils.getBoolean("is_show_follow_cattle_tips", false));

        // Reset so the await below waits for the second follow's own toast.
        ShadowToast.reset();
        activity.findViewById(R.id.master_follow_btn).performClick();
        await(() -> "跟随成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // With the preference set, the second follow shows no tips dialog.
        assertNull(master.getChildFragmentManager().findFragmentByTag("FollowCattleTipsDialog"));
    }

    @Test
    public void gainSquarePagesByTen() {
        GainSquareFragment square = fromHome(R.id.home_gain_square_layout);
        // The first request asks for pageSize=10 and fills 10 rows; the second page brings the
        // last 2, so the list reaches 12.
        await(() -> square.mDataList.size() == 10);
        assertTrue(requested("/gain/square/list", "pageSize=10"));
        square.loadData(false);
        await(() -> square.mDataList.size() == 12);
        assertEquals("强哥", square.mDataList.get(11).getNickName());
    }

    @Test
    public void followOrdersSortAndFilterAndSettingsSave() {
        login();
        FollowOrderFragment orders = fromHome(R.id.home_follow_order_layout);
        // Waiting for RefreshState.None as well keeps the sort choice from arriving while the
        // first load is still refreshing.
        await(() -> commodities(orders).equals(List.of("现货白银", "现货黄金", "原油"))
                && orders.mSmartRefresh.getState() == RefreshState.None);
        orders.requireActivity().findViewById(R.id.mine_title_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, FollowOrderSortType.CREATE_TIME.ordinal(), 0);
        await(() -> commodities(orders).equals(List.of("原油", "现货黄金", "现货白银"))
                && orders.mSmartRefresh.getState() == RefreshState.None);
        orders.setKeyword("黄金");
        // The keyword keeps only the orders whose commodity name matches it.
        await(() -> commodities(orders).equals(List.of("现货黄金")));

        FollowOrderSettingActivity settings = Robolectric.buildActivity(FollowOrderSettingActivity.class).setup().get();
        TextView num = settings.findViewById(R.id.follow_setting_num_et);
        // With followSetting removed in setUp, the screen loads a lot count of 1 from the server.
        await(() -> "1".equals(num.getText().toString()));
        ((CompoundButton) settings.findViewById(R.id.follow_setting_push_sw)).setChecked(true);
        num.setText("5");
        settings.findViewById(R.id.follow_setting_save_btn).performClick();
        await(() -> "设置已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setting().get("followPush").getAsBoolean());
        assertEquals(5, setting().get("followNum").getAsInt());
        ((CompoundButton) settings.findViewById(R.id.follow_setting_push_sw)).setChecked(false);
        ShadowToast.reset();
        settings.findViewById(R.id.follow_setting_save_btn).performClick();
        await(() -> "设置已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setting().get("followPush").getAsBoolean());
        // Turning push off and saving again leaves the lot count at 5, since the field still holds
        // 5.
        assertEquals(5, setting().get("followNum").getAsInt());
    }

    @Test
    public void refusalsReachTheUser() {
        fromHome(R.id.home_follow_order_layout);
        // Without a login, the follow-order list shows a refusal toast instead of data.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        openMaster("29999");
        // An unknown master id makes the server refuse, and its message reaches the user as a
        // toast.
        await(() -> "高手不存在".equals(ShadowToast.getTextOfLatestToast()));

        login();
        MasterInfoActivity master = openMaster("20001");
        ((TextView) master.findViewById(R.id.master_follow_num_et)).setText("");
        master.findViewById(R.id.master_follow_btn).performClick();
        // An empty lot count is refused on the screen itself, synchronously and before any
        // request.
        assertEquals("请输入跟单手数", ShadowToast.getTextOfLatestToast());
        FollowOrderSettingActivity settings = Robolectric.buildActivity(FollowOrderSettingActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.follow_setting_push_sw)).setChecked(true);
        ((TextView) settings.findViewById(R.id.follow_setting_num_et)).setText("0");
        ShadowToast.reset();
        settings.findViewById(R.id.follow_setting_save_btn).performClick();
        assertEquals("请输入跟单手数", ShadowToast.getTextOfLatestToast());
        // A count of 0 is refused on the settings screen too; the empty field string matches any
        // body, so this proves no /cattle/followPush request was sent at all.
        assertFalse(requested("/cattle/followPush", ""));
    }

    private FindFragment openFindTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_find).performClick();
        // Idling commits the tab's fragment transaction so the tag lookup finds it.
        idle();
        return (FindFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FIND);
    }

    private MasterInfoActivity openMaster(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterInfoActivity.class)
                .putExtra(MasterInfoActivity.EXTRA_USER_ID, userId);
        return Robolectric.buildActivity(MasterInfoActivity.class, intent).setup().get();
    }

    private static <F extends Fragment> F fromHome(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home entries appear only after their content loads, so the test waits until this one
        // is shown before clicking.
        await(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        ((View) main.findViewById(id).getParent()).performClick();
        FragmentActivity activity = Robolectric.buildActivity(MineListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The cast is unchecked, so the caller's expected type must match the fragment
        // MineListActivity puts in its pager.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.mine_list_pager);
    }

    // Logs in as MOBILE with a session made on the stand-in.
    private static void login() {
        synchronized (server.state) {
            // Maps the token to MOBILE on the server, so UserManager.login treats it as a valid
            // session and fetches that account.
            server.state.getAsJsonObject("sessions").addProperty("find-token", MOBILE);
        }
        UserManager.getInstance().login("find-token");
    }

    private static JsonObject setting() {
        synchronized (server.state) {
            // getAsJsonObject returns null when the account has no followSetting, so this throws
            // unless a save has already happened in the test.
            return AccountApi.find(server, MOBILE).getAsJsonObject("followSetting").deepCopy();
        }
    }

    private static boolean requested(String path, String field) {
        synchronized (server.received) {
            // The recorded body is a buffer that readUtf8 would drain, so it is cloned first and
            // later checks still see the full text.
            return server.received.stream().anyMatch(r -> r.getPath().equals(path) && r.getBody().clone().readUtf8().contains(field));
        }
    }

    private static Fragment child(FindFragment find, String tag) {
        return find.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Reads the adapter's items rather than the views, so rows scrolled off screen are still
     * counted.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RowAdapter<?> adapter = (RowAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(((com.smart.dntz.bean.MasterBean) adapter.getItem(i)).getNickName());
        }
        return names;
    }

    private static List<String> commodities(FollowOrderFragment orders) {
        List<String> names = new ArrayList<>();
        orders.mDataList.forEach(o -> names.add(o.getCommodityName()));
        return names;
    }

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        // Runs the work the click posted to the main looper, such as fragment transactions and
        // dialog shows.
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Hides WithBackend.await for every call in this class, including those inside lambdas. Each
     * round advances the looper clock by 50 ms, so delayed posts such as timers also fire, which
     * the base version never does.
     */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
