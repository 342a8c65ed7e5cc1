/*
 * Presenter of the follow order push setting. It loads the current setting into the view and saves
 * a new one, checking that an enabled push has at least one lot before anything is sent.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;

import javax.inject.Inject;

import contract.FollowOrderSettingContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowOrderSettingPresenter extends BasePresenter<FollowOrderSettingContract.Model, FollowOrderSettingContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FollowOrderSettingPresenter(FollowOrderSettingContract.Model model, FollowOrderSettingContract.View rootView) {
        super(model, rootView);
    }

    public void requestSetting() {
        // A failed load calls nothing, so the view gets no setting.
        Requests.run(this, mErrorHandler, mModel.getFollowPushStatus(), mRootView::showSetting, () -> {
        });
    }

    // Push on with followNum lots a followed order, or (followNum 0) push off.
    public void saveSetting(boolean push, int followNum) {
        // For example, push on with followNum 0 stops here with a prompt, while push off with any
        // followNum sends 0.
        if (push && followNum < 1) {
            mRootView.showMessage(App.getInstance().getString(R.string.input_follow_num));
            return;
        }
        Requests.run(this, mErrorHandler, mModel.pushFollow(push ? followNum : 0),
                data -> mRootView.showMessage(App.getInstance().getString(R.string.follow_setting_saved)), () -> {
                });
    }
}
