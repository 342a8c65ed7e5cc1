/*
 * Builds the account page from whatever UserManager currently holds and keeps it current through
 * EventBus events and a presenter refresh on each resume or re-show. showUser is the single
 * redraw: it reads login state, user, experience and balance plus the stored hide-balance flag and
 * writes every header field, so each event handler only calls it. The invite row is drawn
 * separately by showInviteState when the presenter answers. onClick toggles the balance flag
 * without login; every other entry, the header included, sends a logged-out user to login instead.
 */
package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.di.component.DaggerMineComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MineListActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.RoundingMode;

import javax.inject.Inject;

import contract.MineContract;
import event.AccountBalanceUpdatedEvent;
import event.LoginStatusChangeEvent;
import event.UserExperienceUpdatedEvent;
import event.UserInfoUpdatedEvent;
import modules.MineModule;

/**
 * 个人页: the user's name, photo, level and balance (hidden by the eye), and the entries to the
 * account's screens; logged out, the header and every entry ask for login.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineView, View.OnClickListener {
    /**
     * Preference key for the hide-balance toggle; absent means the balance is shown, and onClick
     * flips the stored value.
     */
    private static final String KEY_BALANCE_HIDDEN = "mine_balance_hidden";
    /**
     * initData makes this fragment the click listener of every id here, so a new entry needs both
     * an id in this array and a branch in onClick. An id the layout lacks gives findViewById null,
     * and the loop then throws.
     */
    private static final int[] CLICKABLE = {R.id.mine_header_layout, R.id.mine_eye_tv, R.id.mine_recharge_tv, R.id.mine_withdraw_tv,
            R.id.mine_records_tv, R.id.mine_coupons_tv, R.id.mine_real_name_tv, R.id.mine_feedback_tv, R.id.mine_invite_tv,
            R.id.mine_settings_tv};

    @Inject
    MinePresenter mMinePresenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        for (int id : CLICKABLE) {
            requireView().findViewById(id).setOnClickListener(this);
        }
        // Draws at once from the state UserManager already holds; newer data reaches the page
        // through the events handled below.
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume, while onHiddenChanged covers show and hide switches, which do
        // not call onResume.
        mMinePresenter.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mMinePresenter.refresh();
        }
    }

    /**
     * Subscribed handlers run on the main thread, so showUser may touch views directly; EventBus
     * delivers them only while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusChangeEvent event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserInfoUpdatedEvent event) {
        showUser();
        // A user info change also asks again for the invite state, which comes back through
        // showInviteState.
        mMinePresenter.requestInviteState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceUpdated(AccountBalanceUpdatedEvent event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExperienceUpdated(UserExperienceUpdatedEvent event) {
        showUser();
    }

    private void showUser() {
        // Events can arrive before the view exists or after it is gone; without this return the
        // requireView calls below would throw.
        if (getView() == null) {
            return;
        }
        UserManager users = UserManager.getInstance();
        boolean loggedIn = users.isLoggedIn();
        UserBean user = users.getUser();
        UserExperienceBean experience = users.getUserExperience();
        AccountBalanceBean balance = users.getAccountBalance();
        boolean hidden = PreferenceUtils.getBoolean(KEY_BALANCE_HIDDEN, false);
        // Logged out shows the login prompt; logged in shows the nickname, or the mobile number
        // when the nickname is null or empty.
        setText(R.id.mine_name_tv, !loggedIn ? getString(R.string.mine_login_register)
                : TextUtils.isEmpty(user.getNickName()) ? user.getMobile() : user.getNickName());
        // A null text clears the level when logged out or when no experience has been loaded.
        setText(R.id.mine_level_tv, loggedIn && experience != null ? getString(R.string.mine_level, experience.getLevel()) : null);
        // The balance starts as the hidden marker or the no-balance placeholder; the next step
        // replaces it only when shown, logged in and a balance exists.
        setText(R.id.mine_balance_tv, getString(hidden ? R.string.mine_balance_hidden : R.string.mine_balance_none));
        if (!hidden && loggedIn && balance != null && balance.getBalance() != null) {
            // Truncates toward zero rather than rounding: 12.349 shows as 12.34 and -1.005 as
            // -1.00.
            setText(R.id.mine_balance_tv, balance.getBalance().setScale(2, RoundingMode.DOWN).toPlainString());
        }
        // The eye label names what a tap would do: show when hidden, hide when shown.
        setText(R.id.mine_eye_tv, getString(hidden ? R.string.mine_show_balance : R.string.mine_hide_balance));
        ImageView avatar = requireView().findViewById(R.id.mine_avatar_iv);
        // Glide shows the default picture while loading; logged out or with no photo URL, the
        // default is set directly.
        if (loggedIn && !TextUtils.isEmpty(user.getProfilePhoto())) {
            Glide.with(this).load(user.getProfilePhoto()).placeholder(R.drawable.mine_avatar).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.mine_avatar);
        }
        // Logging out hides the invite entry and clears the code line; nothing here shows them
        // again, that waits for showInviteState.
        if (!loggedIn) {
            requireView().findViewById(R.id.mine_invite_tv).setVisibility(View.GONE);
            setText(R.id.mine_invite_code_tv, null);
        }
    }

    @Override
    public void showInviteState(InviteStateBean state) {
        if (getView() == null) {
            return;
        }
        // A bound invite hides the entry for entering a code, while the user's own code line is
        // filled either way.
        requireView().findViewById(R.id.mine_invite_tv).setVisibility(state.isBound() ? View.GONE : View.VISIBLE);
        setText(R.id.mine_invite_code_tv, getString(R.string.mine_my_invite_code, state.getInviteCode()));
    }

    /**
     * Throws if the id is not a TextView, and requireView throws when the view is gone, which is
     * why showUser and showInviteState check getView first.
     */
    private void setText(int id, String text) {
        ((TextView) requireView().findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The eye is handled before the login check because it only flips a local preference.
        if (id == R.id.mine_eye_tv) {
            PreferenceUtils.putBoolean(KEY_BALANCE_HIDDEN, !PreferenceUtils.getBoolean(KEY_BALANCE_HIDDEN, false));
            showUser();
        } else if (!UserManager.getInstance().isLoggedIn()) {
            // Every other id lands here when logged out, passing this page's title as the login
            // source.
            LoginActivity.launch(getString(R.string.mine_page));
        } else if (id == R.id.mine_recharge_tv) {
            RechargeActivity.start();
        } else if (id == R.id.mine_withdraw_tv) {
            startActivity(new Intent(getContext(), WithdrawActivity.class));
        } else if (id == R.id.mine_records_tv) {
            MineListActivity.start(requireContext(), MineListActivity.KIND_RECORDS);
        } else if (id == R.id.mine_coupons_tv) {
            MineListActivity.start(requireContext(), MineListActivity.KIND_COUPONS);
        } else if (id == R.id.mine_real_name_tv) {
            startActivity(new Intent(getContext(), NameCertificationActivity.class));
        } else if (id == R.id.mine_feedback_tv) {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        } else if (id == R.id.mine_invite_tv) {
            // Shown through the child FragmentManager, so the dialog belongs to this fragment.
            InviteCodeDialog.show(getChildFragmentManager());
        } else if (id == R.id.mine_settings_tv) {
            SettingsActivity.start(requireContext());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown.
        mMinePresenter.onDestroy();
    }
}
