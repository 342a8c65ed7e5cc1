/*
 * Shows a paged list of follow orders. Each request carries the current sort type and keyword.
 * Changing either one through its setter starts an automatic pull-to-refresh, which makes the base
 * class request pages again with the new values. Each refresh stamps the current time and passes
 * it to an optional RefreshTimeListener. Each successful or failed load is reported to an optional
 * LoadingListener.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.di.component.FollowOrderComponent;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import modules.FollowOrderModule;

import java.util.List;

import javax.inject.Inject;

import contracts.FollowOrderContract;

/**
 * <p>
 * 跟单Fragment
 */
public class FollowOrderFragment
        extends BaseRecyclerFragment<FollowOrderBean, FollowOrderPresenter>
        implements FollowOrderContract.FollowOrderView<FollowOrderBean> {

    /**
     * Injected through the component in setupFragmentComponent. requestPage uses it for every
     * page.
     */
    @Inject
    public FollowOrderPresenter orderPresenter;

    /**
     * Optional. It stays null until setLoadingListener is called.
     */
    private LoadingListener loadingListener;

    /**
     * Sort order used until setSortType changes it.
     */
    private FollowOrderSortType sortType = FollowOrderSortType.FLOAT_AMOUNT;
    /**
     * Null until setKeyword is called. It is passed to the presenter as is.
     */
    private String keyword;
    /**
     * Epoch milliseconds of the latest pull-to-refresh, or 0 if no refresh has happened yet.
     */
    private long lastRefreshTime;
    private RefreshTimeListener refreshTimeListener;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FollowOrderComponent.builder()
                .appComponent(appComponent)
                .followOrderModule(new FollowOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> data) {
        // The adapter is built without a context and gets its rows through setData.
        FollowOrderAdapter adapter = new FollowOrderAdapter();
        adapter.setData(data);
        return adapter;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The time is stamped when the refresh starts, not when its data arrives.
        lastRefreshTime = System.currentTimeMillis();
        if(refreshTimeListener!=null){
            refreshTimeListener.onRefreshTimeChanged(lastRefreshTime);
        }
    }

    @Override
    public void requestPage(int page) {
        // Sends page size, page number, the current sort type and the keyword. A later setter
        // changes only the requests made after it.
        orderPresenter.requestFollowOrders(getPageSize(), page, sortType,keyword);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Reports true when data arrives, and onLoadFailed reports false. Both are skipped when no listener is
     * set.
     */
    @Override
    public void onDataLoaded(boolean loadMore, List<FollowOrderBean> data) {
        super.onDataLoaded(loadMore, data);
        if (loadingListener != null) {
            loadingListener.onLoadingStateChanged(true);
        }
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        if (loadingListener != null) {
            loadingListener.onLoadingStateChanged(false);
        }
    }

    public void setSortType(FollowOrderSortType sortType) {
        this.sortType = sortType;
        // Reloads at once so the list matches the new sort order.
        refreshList();
    }

    public void refreshList(){
        // Triggers the refresh layout's pull-to-refresh, which runs onRefresh. This throws if
        // mSmartRefresh has not been set up by the base class yet.
        mSmartRefresh.autoRefresh();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Reloads at once so the list matches the new keyword.
        refreshList();
    }

    /**
     * Returns 0 until the first refresh.
     */
    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    /**
     * 下拉刷新加载结果回调
     * */
    public interface LoadingListener {

        void onLoadingStateChanged(boolean isLoaded);
    }
    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Called with the epoch-millisecond time at the start of each refresh.
     */
    public interface RefreshTimeListener {
        void onRefreshTimeChanged(long time);
    }
    public void setRefreshTimeListener(RefreshTimeListener refreshTimeListener) {
        this.refreshTimeListener = refreshTimeListener;
    }
}
