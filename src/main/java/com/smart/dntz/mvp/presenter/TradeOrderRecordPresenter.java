/*
 * Loads the trade records screen in two stages: first the latest records page by page, then older
 * history added after them. It also fetches, from the front config, the time at which the latest
 * records start. The view is told when a short page ends the latest records, and the caller then
 * decides which request to make next. Paging state lives only in the params maps the caller
 * builds.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import java.util.Map;
import javax.inject.Inject;

import contracts.TradeOrderRecordContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TradeOrderRecordPresenter extends BasePresenter<TradeOrderRecordContract.Model,
        TradeOrderRecordContract.TradeOrderRecordView> {
    /**
     * Used both as the config key that is sent and as the key read from the answer map.
     */
    private static final String START_TIME_KEY = "tradeHistoryStartTime";

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public TradeOrderRecordPresenter(TradeOrderRecordContract.Model model, TradeOrderRecordContract.TradeOrderRecordView rootView) {
        super(model, rootView);
    }

    // When the latest records start, in seconds, from the front config.
    public void requestStartTime() {
        Requests.run(this, mErrorHandler, mModel.getFrontConfig(START_TIME_KEY),
                config -> mRootView.onStartTimeLoaded(config != null ? config.get(START_TIME_KEY) : null), () -> { });
    }

    // A short page ends the latest records; the older history is appended after them.
    public void requestLatestRecords(Map<String, String> params) {
        Requests.run(this, mErrorHandler, mModel.getTradeHistory(params), page -> {
            // The first argument is true for every page except pageNo "1", the same way the other
            // list presenters mark a later page.
            mRootView.onDataLoaded(!"1".equals(params.get("pageNo")), page.getList());
            // A null list, or fewer items than pageSize, ends the latest records. For example,
            // with pageSize 20, 7 items call onLatestRecordsFinished(true), while exactly 20 leave
            // the next request to find out.
            if (page.getList() == null || page.getList().size() < Integer.parseInt(params.get("pageSize"))) {
                mRootView.onLatestRecordsFinished(true);
            }
        }, mRootView::onLoadFailed);
    }

    public void requestHistoryRecords(Map<String, String> params) {
        // History pages are always passed with true, since they follow the latest records in the
        // list.
        Requests.run(this, mErrorHandler, mModel.getHistoryTradeList(params), page -> mRootView.onDataLoaded(true, page.getList()), mRootView::onLoadFailed);
    }
}
