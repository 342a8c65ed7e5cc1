/*
 * A dialog with a code field and cancel and confirm buttons. onCreate injects the presenter from
 * the app component. Confirm passes the trimmed code to the presenter. When the presenter reports
 * the bind through onInviteBound, the dialog shows a toast, asks UserManager to refresh the user
 * and closes. Presenter messages appear as toasts.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerInviteCodeComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;

import javax.inject.Inject;

import contract.InviteCodeContract;
import modules.InviteCodeModule;

/**
 * 填写邀请码: binds the code of the user who invited this one; the user info is fetched again after.
 */
public class InviteCodeDialog extends BaseDialogFragment<InviteCodePresenter> implements InviteCodeContract.View {
    @Inject
    InviteCodePresenter mInviteCodePresenter;

    public static void show(FragmentManager fm) {
        new InviteCodeDialog().show(fm, "InviteCodeDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before initView, because the confirm click uses
        // mInviteCodePresenter.
        DaggerInviteCodeComponent.builder().appComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()))
                .inviteCodeModule(new InviteCodeModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_code;
    }

    @Override
    public void initView() {
        requireView().findViewById(R.id.invite_cancel_tv).setOnClickListener(v -> dismiss());
        // The code is trimmed before it is sent; an empty field is passed on as an empty string,
        // since nothing here checks it.
        requireView().findViewById(R.id.invite_confirm_tv).setOnClickListener(v -> mInviteCodePresenter.bindInviteCode(
                ((TextView) requireView().findViewById(R.id.invite_code_et)).getText().toString().trim()));
    }

    @Override
    public void initDialog() {
    }

    @Override
    public void onInviteBound() {
        showMessage(getString(R.string.invite_code_bound));
        // The user is refreshed after the bind, so data held in UserManager picks up the new
        // invite state.
        UserManager.getInstance().refreshUser();
        dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown has run.
        mInviteCodePresenter.onDestroy();
    }
}
