// Stand-in for the tree's MVPArms fork (com.jess.arms): a paged list fragment: a SmartRefreshLayout around a RecyclerView, an empty view and a loading dialog.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.smart.dntz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that replaces the base one (initView) must hold the ids base_smart_refresh, base_recycler_view and,
 * through {@code <include layout="@layout/base_recycler_empty"/>}, the empty view.
 */
public abstract class BaseRecyclerFragment<T, P extends IPresenter> extends BaseFragment<P>
        implements IView, OnRefreshLoadMoreListener {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefresh;
    /** The shown items, the list the adapter was made over. */
    public final List<T> mDataList = new ArrayList<>();
    /** The adapter from createAdapter. */
    public RecyclerView.Adapter mAdapter;
    /** The page the next loadData(false) asks for: 1 before the first page came, then one past the last page delivered. */
    public int mNextPage = 1;
    private View mEmptyView;
    private TextView mEmptyTv;
    private TextView mEmptyBtn;
    private ProgressDialog mLoadingDialog;

    public abstract RecyclerView.Adapter createAdapter(List<T> data);

    /** Asks the presenter for one page; its answer comes back through onDataLoaded or onLoadFailed. */
    public abstract void requestPage(int page);

    public int getPageSize() {
        return 20;
    }

    /** Whether pulling up loads the next page. */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_recycler, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = requireView();
        mSmartRefresh = view.findViewById(R.id.base_smart_refresh);
        mRecyclerView = view.findViewById(R.id.base_recycler_view);
        mEmptyView = view.findViewById(R.id.base_empty_layout);
        mEmptyTv = view.findViewById(R.id.base_empty_tv);
        mEmptyBtn = view.findViewById(R.id.base_empty_btn);
        mEmptyBtn.setOnClickListener(v -> onEmptyButtonClick());
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mSmartRefresh.setEnableLoadMore(isLoadMoreEnabled());
        initRecyclerView(mRecyclerView);
        mAdapter = createAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /** Sets up the list view before the adapter joins: a vertical LinearLayoutManager. */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Loads page 1 when refresh is true, else the next page. */
    public void loadData(boolean refresh) {
        requestPage(refresh ? 1 : mNextPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    /** A page came: loadMore false replaces the shown items (page 1), true appends the next page. */
    public void onDataLoaded(boolean loadMore, List<T> list) {
        if (!loadMore) {
            mDataList.clear();
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        mNextPage = loadMore ? mNextPage + 1 : 2;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.setEnableLoadMore(isLoadMoreEnabled() && list != null && list.size() >= getPageSize());
        mEmptyView.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A page request failed: ends the refresh or load-more as failed. */
    public void onLoadFailed() {
        mSmartRefresh.finishRefresh(false);
        mSmartRefresh.finishLoadMore(false);
    }

    /** Click on the empty view's button. */
    public void onEmptyButtonClick() {
    }

    /** Shows the empty view's button with this text. */
    public void showEmptyButton(String text) {
        mEmptyBtn.setText(text);
        mEmptyBtn.setVisibility(View.VISIBLE);
    }

    /** Sets the empty view's text. */
    public void setEmptyText(String text) {
        mEmptyTv.setText(text);
    }

    /** Sets the empty view's top margin, in dp. */
    public void setEmptyMarginTop(int marginTopDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mEmptyView.getLayoutParams();
        params.topMargin = Math.round(marginTopDp * getResources().getDisplayMetrics().density);
        mEmptyView.setLayoutParams(params);
    }

    /** Shows a loading dialog with this message. */
    public void showLoadingDialog(@StringRes int message, boolean cancelable) {
        dismissLoadingDialog();
        mLoadingDialog = ProgressDialog.show(requireContext(), null, getString(message), true, cancelable);
    }

    /** Hides the loading dialog. */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
