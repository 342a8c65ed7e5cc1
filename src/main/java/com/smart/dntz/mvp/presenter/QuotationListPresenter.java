/*
 * Loads commodity quotes for the quotation list and keeps the user's watch list of commodity ids
 * through the model. The quote request is subscribed on an io thread and observed on the main
 * thread, and its subscription is added to the presenter's disposables so the presenter can end
 * it. The watch list has no copy in this class. Each call reads it from the model, and a toggle
 * writes the whole list back, so isSubscribed sees a change once setSubscribedIds has stored it.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;

import contract.QuotationListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationListPresenter extends BasePresenter<QuotationListContract.Model, QuotationListContract.View> {
    /**
     * Injected after construction and handed to each ErrorHandleSubscriber, which reports failures
     * through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public QuotationListPresenter(QuotationListContract.Model model, QuotationListContract.View rootView) {
        super(model, rootView);
    }

    /** The quotes go to the view as page 1; a failure ends its refresh. */
    public void requestQuotationList() {
        mModel.getCommodityQuotationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> result) {
                        mRootView.onDataLoaded(false, result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calling super first lets the error handler report the failure, and only
                        // then is the view told to stop refreshing.
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }

    /**
     * Asks the model for the stored ids on every call, matching by String equality.
     */
    public boolean isSubscribed(String commodityId) {
        return mModel.getSubscribedIds().contains(commodityId);
    }

    /** Puts the commodity on the watch list or takes it off; returns whether it is on it now. */
    public boolean toggleSubscribe(String commodityId) {
        List<String> ids = mModel.getSubscribedIds();
        // remove returns true only if the id was present, so the negation is true when it was
        // absent and must now be added. For example, with [a, b], toggling b leaves [a] and
        // returns false, while toggling c gives [a, b, c] and returns true.
        boolean subscribed = !ids.remove(commodityId);
        if (subscribed) {
            ids.add(commodityId);
        }
        // Stored in both branches, because a removal has changed the list as well.
        mModel.setSubscribedIds(ids);
        return subscribed;
    }
}
