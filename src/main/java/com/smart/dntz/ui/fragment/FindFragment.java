/*
 * Runs the find tab. The week/day switch swaps two child ranking fragments inside one container,
 * and those children report back through onMasterSelected and onProfitLoaded to set the champion
 * line for their ranking. The masters list below is reloaded from the presenter whenever the
 * variety or the sort radio changes, and showMasters refills the adapter's backing list in place.
 * commodityId and sortType are the query state both triggers read, and weekly decides which
 * champion text is on show.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerFindComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.mvp.presenter.FindPresenter;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.adapter.WeeklyProfitAdapter;

import java.util.ArrayList;
import java.util.List;

import contract.FindContract;
import modules.FindModule;

/**
 * The find tab: the week's or the day's profit ranking with its champion, and the masters'
 * ranking of a variety in the chosen order (synthesize, profitability, wins).
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View,
        WeeklyProfitFragment.OnMasterSelectedListener, DailyProfitFragment.ProfitListener {
    /**
     * Tags let showRanking find the child fragments again in the child fragment manager, so each
     * one is made once and afterwards only hidden or shown.
     */
    private static final String TAG_WEEKLY = "weekly_profit";
    private static final String TAG_DAILY = "daily_profit";

    /**
     * These views are never looked up here; they must already be set when initData runs, which
     * uses mStatusBarView, mRankRv and both ranking tabs.
     */
    View mStatusBarView;
    RecyclerView mRankRv;
    TextView mWeekProfitRankingTv;
    TextView mDailyProfitRankingTv;
    RelativeLayout mVarietyRl;
    TextView mVarietyTv;
    RadioGroup mRadioGroup;
    RadioButton mSortSynthesizeRb;

    private TextView mChampionTv;
    private View mRankingContainer;
    private TextView mCheckRankingTv;
    /**
     * The adapter holds this same list object, so showMasters refills it in place instead of
     * replacing it.
     */
    private final List<MasterBean> masters = new ArrayList<>();
    private WeeklyProfitAdapter rankAdapter;
    private boolean weekly = true;
    /**
     * Each text stays empty until its child reports, and until then showChampion shows an empty
     * line.
     */
    private String weekChampion = "";
    private String dayChampion = "";
    // Empty for all varieties.
    private String commodityId = "";
    /**
     * Sent to the presenter as the sort key; onRadioCheck maps the radio buttons to score,
     * profitRate or winRate.
     */
    private String sortType = "score";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = requireView();
        StatusBarUtils.setStatusBarPadding(requireContext(), mStatusBarView);
        mChampionTv = view.findViewById(R.id.find_champion_tv);
        mRankingContainer = view.findViewById(R.id.find_ranking_container);
        mCheckRankingTv = view.findViewById(R.id.tv_check_ranking);
        rankAdapter = new WeeklyProfitAdapter(getContext(), masters);
        // A row tap looks the master up by adapter position and opens its info page by user id.
        rankAdapter.setOnItemClickListener((v, position) -> MasterInfoActivity.start(rankAdapter.getItem(position).getUserId()));
        mRankRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRankRv.setAdapter(rankAdapter);
        // Weekly is the starting ranking, and the first masters request uses the defaults: all
        // varieties, score order.
        showRanking(true);
        requestMasters();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week_profit_ranking:
                showRanking(true);
                break;
            case R.id.tv_daily_profit_ranking:
                showRanking(false);
                break;
            case R.id.rl_variety:
                pickVariety();
                break;
            case R.id.tv_check_ranking:
                // The toggle reads the container's current visibility rather than keeping a flag;
                // hiding it also sets the label back to the check text.
                boolean shown = mRankingContainer.getVisibility() == View.VISIBLE;
                mRankingContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
                mCheckRankingTv.setText(shown ? R.string.find_check_ranking : R.string.find_hide_ranking);
                break;
            case R.id.tv_buy_rules:
                ConfirmDialog.newInstance(getString(R.string.find_buy_rules), getString(R.string.find_buy_rules_content),
                        getString(R.string.find_known), null).show(getChildFragmentManager(), "buy_rules");
                break;
            default:
                break;
        }
    }

    public void onRadioCheck(CompoundButton button, boolean checked) {
        // A radio group also reports the button being unchecked; returning early keeps each change
        // down to one request.
        if (!checked) {
            return;
        }
        if (button.getId() == R.id.rb_sort_profitability) {
            sortType = "profitRate";
        } else if (button.getId() == R.id.rb_sort_wins) {
            sortType = "winRate";
        } else {
            // Any other button, the synthesize one included, falls back to score.
            sortType = "score";
        }
        requestMasters();
    }

    private void requestMasters() {
        // Both filters are sent on every request, so changing one keeps the other.
        mPresenter.requestMasters(commodityId, sortType);
    }

    // "All varieties" first, then each contract.
    private void pickVariety() {
        List<ContractBean> contracts = ContractManager.getInstance().getContracts();
        // There is one slot more than the number of contracts, for the leading all-varieties
        // entry: 3 contracts give 4 names, and choice 2 maps to contract index 1.
        String[] names = new String[contracts.size() + 1];
        names[0] = getString(R.string.find_all_varieties);
        for (int i = 0; i < contracts.size(); i++) {
            names[i + 1] = contracts.get(i).getName();
        }
        new AlertDialog.Builder(requireContext()).setItems(names, (dialog, which) -> {
            // Choice 0 sets the empty id; any other choice is shifted back by one to index into
            // contracts.
            commodityId = which == 0 ? "" : contracts.get(which - 1).getCommodityId();
            mVarietyTv.setText(names[which]);
            requestMasters();
        }).show();
    }

    // The chosen ranking's fragment is shown, made at its first showing.
    private void showRanking(boolean weekly) {
        // Recorded first so the showChampion call at the end picks the matching champion text.
        this.weekly = weekly;
        mWeekProfitRankingTv.setSelected(weekly);
        mDailyProfitRankingTv.setSelected(!weekly);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Both children are looked up by tag, and either may not exist yet.
        Fragment shown = manager.findFragmentByTag(weekly ? TAG_WEEKLY : TAG_DAILY);
        Fragment hidden = manager.findFragmentByTag(weekly ? TAG_DAILY : TAG_WEEKLY);
        // The other ranking is hidden, not removed, so its view and loaded data survive the
        // switch.
        if (hidden != null) {
            transaction.hide(hidden);
        }
        if (shown == null) {
            // The new child is handed this fragment, which is how its callbacks reach
            // onMasterSelected or onProfitLoaded here.
            shown = weekly ? WeeklyProfitFragment.newInstance(this) : DailyProfitFragment.newInstance(this);
            transaction.add(R.id.find_ranking_container, shown, weekly ? TAG_WEEKLY : TAG_DAILY);
        } else {
            transaction.show(shown);
        }
        // commitNow makes the added child findable by tag on the next switch. Allowing state loss
        // means a switch after the state is saved does not throw.
        transaction.commitNowAllowingStateLoss();
        showChampion();
    }

    private void showChampion() {
        mChampionTv.setText(weekly ? weekChampion : dayChampion);
    }

    @Override
    public void onMasterSelected(MasterBean master) {
        // Each reported master overwrites the week text; it only shows if the weekly ranking is
        // currently on show.
        weekChampion = getString(R.string.find_week_champion, master.getNickName(), master.getProfit());
        showChampion();
    }

    @Override
    public void onProfitLoaded(DailyProfitResult result) {
        // A null or empty list keeps the previous day text. Otherwise the first entry is named
        // champion, together with the result's date.
        if (result.getList() != null && !result.getList().isEmpty()) {
            DailyProfitResult.DailyProfitBean first = result.getList().get(0);
            dayChampion = getString(R.string.find_day_champion, result.getDate(), first.getNickName(), first.getProfit());
            showChampion();
        }
    }

    @Override
    public void showMasters(List<MasterBean> list) {
        // The list passed in must be non-null for addAll; the adapter then redraws from the
        // refilled shared list.
        masters.clear();
        masters.addAll(list);
        rankAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
