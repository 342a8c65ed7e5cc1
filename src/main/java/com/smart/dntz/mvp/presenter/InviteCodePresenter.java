/*
 * Checks an invite code and, when one is given, sends it to be bound. The view is told when
 * binding succeeds.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;

import javax.inject.Inject;

import contract.InviteCodeContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InviteCodePresenter extends BasePresenter<InviteCodeContract.Model, InviteCodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public InviteCodePresenter(InviteCodeContract.Model model, InviteCodeContract.View rootView) {
        super(model, rootView);
    }

    public void bindInviteCode(String inviteCode) {
        // A null or empty code shows the input prompt, and no request is sent.
        if (TextUtils.isEmpty(inviteCode)) {
            mRootView.showMessage(App.getInstance().getString(R.string.invite_code_input));
            return;
        }
        // The failure callback is empty, so a failed request makes no call on the view from here.
        Requests.run(this, mErrorHandler, mModel.bindUserInvite(inviteCode), data -> mRootView.onInviteBound(), () -> { });
    }
}
