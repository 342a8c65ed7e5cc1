/*
 * Binds the views of the FindFragment layout to the fragment's fields and sends their clicks and
 * check changes to the fragment's onViewClicked and onRadioCheck handlers. The constructor finds
 * each view by id in the given source view and casts the ones the fragment keeps as fields. It
 * also keeps its own reference to every view that gets a listener. unbind later clears the
 * fragment's fields, removes each of those listeners and drops the references, and it can succeed
 * only once because the first call nulls the target.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; set in the constructor and nulled by unbind, which treats
     * null as "already unbound".
     */
    private FindFragment target;

    /**
     * References to every view that received a listener, kept so unbind can remove it, including
     * the four views the fragment holds no field for (profitability and wins radio buttons, check
     * ranking, buy rules).
     */
    private View viewWeekProfitRanking;
    private View viewDailyProfitRanking;
    private View viewVariety;
    private View viewSortSynthesize;
    private View viewSortProfitability;
    private View viewSortWins;
    private View viewCheckRanking;
    private View viewBuyRules;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // the field or method in that error message.
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRankRv'", RecyclerView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // same instance gets the field, the listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv' and method 'onViewClicked'");
        target.mWeekProfitRankingTv = Utils.castView(view, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv'", TextView.class);
        viewWeekProfitRanking = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession;
        // every debounced view here calls the same onViewClicked, which must tell them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv' and method 'onViewClicked'");
        target.mDailyProfitRankingTv = Utils.castView(view, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv'", TextView.class);
        viewDailyProfitRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_variety, "field 'mVarietyRl' and method 'onViewClicked'");
        target.mVarietyRl = Utils.castView(view, R.id.rl_variety, "field 'mVarietyRl'", RelativeLayout.class);
        viewVariety = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVarietyTv = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mVarietyTv'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mRadioGroup'", RadioGroup.class);
        // onRadioCheck gets both checks and unchecks: when the group's selection moves, Android
        // reports the button losing the check with false and the one gaining it with true.
        view = Utils.findRequiredView(source, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb' and method 'onRadioCheck'");
        target.mSortSynthesizeRb = Utils.castView(view, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb'", RadioButton.class);
        viewSortSynthesize = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        // Listener only, no field, so the fragment sees this button just as the CompoundButton
        // passed to onRadioCheck.
        view = Utils.findRequiredView(source, R.id.rb_sort_profitability, "method 'onRadioCheck'");
        viewSortProfitability = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_sort_wins, "method 'onRadioCheck'");
        viewSortWins = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_ranking, "method 'onViewClicked'");
        viewCheckRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_rules, "method 'onViewClicked'");
        viewBuyRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws instead of repeating the teardown, since target is already null
        // after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Field views are nulled so the fragment stops holding the view hierarchy once it is
        // unbound.
        target.mStatusBarView = null;
        target.mRankRv = null;
        target.mWeekProfitRankingTv = null;
        target.mDailyProfitRankingTv = null;
        target.mVarietyRl = null;
        target.mVarietyTv = null;
        target.mRadioGroup = null;
        target.mSortSynthesizeRb = null;

        // Listeners are removed through the stored references, which also cover listener-only
        // views; the radio buttons are cast back to CompoundButton because the references are
        // typed View and the check listener lives on CompoundButton.
        viewWeekProfitRanking.setOnClickListener(null);
        viewWeekProfitRanking = null;
        viewDailyProfitRanking.setOnClickListener(null);
        viewDailyProfitRanking = null;
        viewVariety.setOnClickListener(null);
        viewVariety = null;
        ((CompoundButton) viewSortSynthesize).setOnCheckedChangeListener(null);
        viewSortSynthesize = null;
        ((CompoundButton) viewSortProfitability).setOnCheckedChangeListener(null);
        viewSortProfitability = null;
        ((CompoundButton) viewSortWins).setOnCheckedChangeListener(null);
        viewSortWins = null;
        viewCheckRanking.setOnClickListener(null);
        viewCheckRanking = null;
        viewBuyRules.setOnClickListener(null);
        viewBuyRules = null;
    }
}
