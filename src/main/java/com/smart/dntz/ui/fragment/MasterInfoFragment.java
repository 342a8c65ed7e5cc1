/*
 * Shows one master's profile and trading figures and lets a logged-in user follow that master's
 * orders. newInstance stores the user id in the arguments, initData binds the views and buttons
 * and asks the presenter for the master by that id, and the answer comes back through
 * showMasterInfo. A follow tap goes through follow(), which sends a logged-out user to login and
 * otherwise passes the typed count to the presenter. On success the presenter calls onFollowed,
 * which toasts and opens the tips dialog unless the stored flag is true.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.PageNames;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerMasterInfoComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.FollowCattleTipsDialog;

import javax.inject.Inject;

import contract.MasterInfoContract;
import modules.MasterInfoModule;

/**
 * A master's profile and stats; following the masters' orders, with the follow tips shown after
 * the first follow.
 */
public class MasterInfoFragment extends BaseFragment<MasterInfoPresenter> implements MasterInfoContract.View {
    /**
     * Argument key that newInstance writes and initData reads, so both sides stay matched through
     * this one constant.
     */
    private static final String ARG_USER_ID = "userId";
    /**
     * onFollowed reads this with a default of false, so the tips dialog opens on every follow
     * while the key is absent or holds false.
     */
    static final String KEY_TIPS_SHOWN = "is_show_follow_cattle_tips";

    /**
     * Stays null until inject(this) in setupFragmentComponent runs; initData and follow() call it
     * without a check.
     */
    @Inject
    MasterInfoPresenter mMasterInfoPresenter;
    private TextView mNameTv;
    private TextView mIntroTv;
    private TextView mStatsTv;
    private TextView mFollowNumEt;

    /**
     * Use this rather than the bare constructor: requireArguments in initData throws when no
     * arguments were set.
     */
    public static MasterInfoFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        MasterInfoFragment fragment = new MasterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMasterInfoComponent.builder()
                .appComponent(appComponent)
                .masterInfoModule(new MasterInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireView throws if no view exists, so this relies on the layout from initView being
        // in place.
        View view = requireView();
        mNameTv = view.findViewById(R.id.master_name_tv);
        mIntroTv = view.findViewById(R.id.master_intro_tv);
        mStatsTv = view.findViewById(R.id.master_stats_tv);
        mFollowNumEt = view.findViewById(R.id.master_follow_num_et);
        view.findViewById(R.id.master_follow_btn).setOnClickListener(v -> follow());
        view.findViewById(R.id.master_follow_setting_tv).setOnClickListener(
                v -> FollowOrderSettingActivity.start(requireContext()));
        // The master's data arrives later through showMasterInfo.
        mMasterInfoPresenter.requestMasterInfo(requireArguments().getString(ARG_USER_ID));
    }

    private void follow() {
        // A logged-out user goes to login, tagged with this page's name, and nothing reaches the
        // presenter.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.launch(PageNames.bullInfo);
            return;
        }
        String num = mFollowNumEt.getText().toString().trim();
        // An empty field counts as 0; e.g. " 5 " trims to "5" and sends 5.
        mMasterInfoPresenter.followCattle(num.isEmpty() ? 0 : Integer.parseInt(num));
    }

    @Override
    public void showMasterInfo(MasterBean master) {
        mNameTv.setText(master.getNickName());
        mIntroTv.setText(master.getIntro());
        // master_stats takes five format arguments in this order: profit, profit rate, win rate,
        // order count, follow count.
        mStatsTv.setText(getString(R.string.master_stats, master.getProfit(), master.getProfitRate(),
                master.getWinRate(), master.getOrderCount(), master.getFollowCount()));
    }

    @Override
    public void onFollowed() {
        showMessage(getString(R.string.master_followed));
        if (!PreferenceUtils.getBoolean(KEY_TIPS_SHOWN, false)) {
            FollowCattleTipsDialog.showTips(getChildFragmentManager());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
