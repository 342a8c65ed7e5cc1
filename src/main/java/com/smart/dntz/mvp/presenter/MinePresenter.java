/*
 * Refreshes the logged-in user's profile, balance and experience through UserManager. It also
 * loads the invite state into the view through Requests.run. Both methods check login first and do
 * nothing when no user is logged in.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.manager.UserManager;

import javax.inject.Inject;

import contract.MineContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.MineView> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.MineView rootView) {
        super(model, rootView);
    }

    /** Fetches the user, the balance and the level again; nothing while logged out. */
    public void refresh() {
        UserManager users = UserManager.getInstance();
        if (users.isLoggedIn()) {
            users.refreshUser();
            users.refreshAccountBalance();
            users.refreshUserExperience();
        }
    }

    public void requestInviteState() {
        if (UserManager.getInstance().isLoggedIn()) {
            // The failure callback is empty, so a failed request makes no call on the view.
            Requests.run(this, mErrorHandler, mModel.getInviteStatus(), mRootView::showInviteState, () -> { });
        }
    }
}
