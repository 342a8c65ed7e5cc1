/*
 * Loads the info for a cattleId into the view and sends follow requests with a lot count. Both go
 * through Requests.run, and the failure callbacks here do nothing.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;

import javax.inject.Inject;

import contract.MasterInfoContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MasterInfoPresenter extends BasePresenter<MasterInfoContract.Model, MasterInfoContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MasterInfoPresenter(MasterInfoContract.Model model, MasterInfoContract.View rootView) {
        super(model, rootView);
    }

    public void requestMasterInfo(String cattleId) {
        // The result goes straight to showMasterInfo, and a failure makes no call on the view.
        Requests.run(this, mErrorHandler, mModel.getCattleInfo(cattleId), mRootView::showMasterInfo, () -> {
        });
    }

    // Follows the masters' orders, followNum lots each.
    public void followCattle(int followNum) {
        // A count of zero or less shows the prompt and sends nothing, so 1 is the smallest count
        // ever sent.
        if (followNum < 1) {
            mRootView.showMessage(App.getInstance().getString(R.string.input_follow_num));
            return;
        }
        Requests.run(this, mErrorHandler, mModel.followCattle(followNum), data -> mRootView.onFollowed(), () -> {
        });
    }
}
