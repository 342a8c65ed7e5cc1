/*
 * On sign-out, clears the held positions and loads the banners for the "trade" placement, turning
 * each banner into its image url for the view. A banner failure goes only to the error handler,
 * and the positions are cleared either way.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.HoldPositionManager;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import contract.TradeContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TradePresenter extends BasePresenter<TradeContract.Model, TradeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public TradePresenter(TradeContract.Model model, TradeContract.View rootView) {
        super(model, rootView);
    }

    // Signed out: no positions are kept, and the signed-out page's banners are asked for.
    public void clearData() {
        HoldPositionManager.getInstance().setHoldPositions(new ArrayList<>());
        // Urls keep the banners' order, one per banner.
        Requests.run(this, mErrorHandler, mModel.getAdverts("trade"), banners -> {
            List<String> images = new ArrayList<>();
            for (BannerBean banner : banners) {
                images.add(banner.getImgUrl());
            }
            mRootView.showBannerList(images);
        }, () -> { });
    }
}
