/*
 * Shows a paged list of masters and reports the first item of each loaded list to a listener. The
 * base class calls createAdapter, which keeps the adapter in a field, and then requestPage, which
 * asks the injected presenter for a page and attaches the click handler. When data arrives,
 * onDataLoaded passes it to the base class and then gives its first element to the listener, if
 * one is set. Tapping an item opens the master's info screen by user id.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.WeeklyProfitComponent;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.adapter.WeeklyProfitAdapter;

import modules.WeeklyProfitModule;

import contracts.WeeklyProfitContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class WeeklyProfitFragment extends BaseRecyclerFragment<MasterBean, WeeklyProfitPresenter> implements WeeklyProfitContract.WeeklyProfitView<MasterBean> {


    @Inject
    public WeeklyProfitPresenter mWeeklyProfitPresenter;
    /**
     * Set in createAdapter, and read by requestPage and onItemClick.
     */
    private WeeklyProfitAdapter adapter;
    private Disposable subscription;
    /**
     * Set through newInstance or setListener. While it is null, no callback is made.
     */
    private OnMasterSelectedListener listener;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WeeklyProfitComponent.builder()
                .appComponent(appComponent)
                .weeklyProfitModule(new WeeklyProfitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the base view with the fragment_weekly_profit layout.
        return inflater.inflate(R.layout.fragment_weekly_profit, container, false);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<MasterBean> dataList) {
        adapter = new WeeklyProfitAdapter(getContext(), dataList);
        return adapter;
    }

    /**
     * The click listener is reattached on every page request. This relies on createAdapter having created the
     * adapter already.
     */
    @Override
    public void requestPage(int pageNo) {
        mWeeklyProfitPresenter.requestWeeklyProfitList(getPageSize(), pageNo);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(View view, int position) {

        // position comes from the adapter's click callback, so getItem reads the tapped row.
        MasterInfoActivity.start(adapter.getItem(position).getUserId());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDataLoaded(boolean loadMore, List<MasterBean> list) {
        // super runs first, so the base class handles the data before the listener is called.
        super.onDataLoaded(loadMore, list);
        // loadMore is not checked, so this fires for every non-empty list passed in, whether on
        // the first load or a load-more.
        if (list != null && list.size() > 0) {
            if (listener != null) {
                listener.onMasterSelected(list.get(0));
            }
        }
    }

    public void setListener(OnMasterSelectedListener listener) {
        this.listener = listener;
    }


    public static WeeklyProfitFragment newInstance(OnMasterSelectedListener listener) {
        WeeklyProfitFragment fragment = new WeeklyProfitFragment();
        // The listener is kept only in this field and is not put into the arguments bundle.
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Gets the first item of each non-empty list passed to onDataLoaded.
     */
    public interface OnMasterSelectedListener {
        void onMasterSelected(MasterBean masterBean);
    }

}
