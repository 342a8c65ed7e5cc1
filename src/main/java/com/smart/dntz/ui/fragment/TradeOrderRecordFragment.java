package com.smart.dntz.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.di.component.TradeOrderRecordComponent;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.ui.adapter.TradeOrderRecordAdapter;

import modules.TradeOrderRecordModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import contracts.TradeOrderRecordContract;

/**
 * <p>
 * 交割单【交易单列表】
 */
public class TradeOrderRecordFragment
        extends BaseRecyclerFragment<TradeRecordBean, TradeOrderRecordPresenter>
        implements TradeOrderRecordContract.TradeOrderRecordView<TradeRecordBean> {

    @Inject
    public TradeOrderRecordPresenter orderRecordPresenter;

    private TradeOrderRecordAdapter adapter;
    /**
     * When false, requests go to the latest records. When true, they go to the history records,
     * with the page number lowered by pageOffset.
     */
    private boolean historyMode = false;
    private int pageOffset = 0;
    private long startTimeSeconds = 1671638400L;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TradeOrderRecordComponent.builder()
                .appComponent(appComponent)
                .tradeOrderRecordModule(new TradeOrderRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<TradeRecordBean> data) {
        adapter = new TradeOrderRecordAdapter(getContext(), data);
        return adapter;
    }

    /**
     * Reset before super.onRefresh so that a request started by the refresh goes to the latest records
     * again.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        historyMode = false;
        super.onRefresh(refreshLayout);
    }

    @Override
    public void requestPage(int page) {
        // Requested again with every page. onDataLoaded passes on whatever value arrived last.
        orderRecordPresenter.requestStartTime();
        final Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        // The page number is shifted only in history mode.
        params.put("pageNo", String.valueOf(historyMode ? page - pageOffset : page));

        if (!historyMode) {
            orderRecordPresenter.requestLatestRecords(params);
        } else {
            orderRecordPresenter.requestHistoryRecords(params);
        }
        setEmptyMarginTop(200);
    }

    @Override
    public void onStartTimeLoaded(String startTime) {
        // A non-numeric string makes Long.valueOf throw NumberFormatException. TextUtils.isEmpty
        // also covers null.
        if (startTime != null && !TextUtils.isEmpty(startTime)) {
            startTimeSeconds = Long.valueOf(startTime);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onLatestRecordsFinished(boolean loadMore) {
        // Later pages are counted from the page where the switch happened
        historyMode = true;
        // If loadMore is true and mNextPage is 3, pageOffset becomes 2 and a later page 3 is sent as
        // pageNo 1. Without loadMore the page numbers are sent unchanged.
        pageOffset = loadMore ? mNextPage - 1 : 0;
        loadData(false);
    }

    @Override
    public void onDataLoaded(boolean loadMore, List<TradeRecordBean> data) {
        // The start time is handed to the adapter after the base handling of the new data.
        super.onDataLoaded(loadMore, data);
        adapter.setStartTime(startTimeSeconds);
    }
}
