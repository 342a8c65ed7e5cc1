/*
 * Lists FinancialDataBean rows for one date string and opens a detail screen for the tapped row.
 * newInstance stores the date as a fragment argument, and onCreate reads it back. setDate can
 * later replace it, which empties the list and reloads. requestPage sends the current date to the
 * presenter and sends nothing while the date is null or empty. isLoadMoreEnabled returns false, so
 * this list does not ask for further pages.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.di.component.DaggerFinancialDataComponent;
import com.smart.dntz.di.module.FinancialDataModule;
import com.smart.dntz.mvp.contract.FinancialDataContract;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.adapter.FinancialDataAdapter;

import java.util.List;

import javax.inject.Inject;

public class FinancialDataFragment
        extends BaseRecyclerFragment<FinancialDataBean, FinancialDataPresenter>
        implements FinancialDataContract.View<FinancialDataBean> {

    @Inject
    public FinancialDataPresenter presenter;

    /**
     * The date whose data is shown. onCreate sets it from the arguments and setDate replaces it.
     * While it is null or empty, requestPage makes no request.
     */
    private String date;
    /**
     * newInstance and onCreate must both use this key, or the date is lost between them.
     */
    private static final String DATE_ARG = "date";

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Android rebuilds fragments through the empty constructor. Keeping the date in the arguments
     * Bundle lets it survive that, which a constructor parameter would not.
     */
    public static FinancialDataFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString(DATE_ARG, date);
        FinancialDataFragment fragment = new FinancialDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FinancialDataFragment() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .financialDataModule(new FinancialDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialDataBean> list) {
        FinancialDataAdapter adapter = new FinancialDataAdapter(getContext(), list);
        // The handler reads the item at the tapped position from the adapter and starts the detail
        // screen with that item's id.
        adapter.setOnItemClickListener((view, position) -> FinancialDataFragment.onItemClick(adapter, view, position));
        return adapter;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Calling super first keeps the base list setup, and only the white background is added on
        // top.
        super.initRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void requestPage(int pageNum) {
        // An empty date leaves the presenter uncalled. For example, newInstance(null) requests
        // nothing until setDate supplies a date.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        presenter.requestFinancialData(date);
    }

    /**
     * 设置日期
     *
     * @param date
     */
    public void setDate(String date) {
        // Setting the same non-empty date again does nothing. A null or empty current date always
        // passes this check, so repeating an empty date still clears the list and calls loadData.
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date)) {
            return;
        }
        this.date = date;
        // The old rows are cleared and the adapter is notified before loadData(true), so rows from the
        // previous date do not stay on screen.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }

    private static void onItemClick(FinancialDataAdapter adapter, View view, int position) {
        FinancialDataDetailActivity.start(adapter.getItem(position).getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The date is read before super.onCreate, so it is already set for anything the base
        // onCreate starts. The fragment must be created through newInstance: with the plain
        // constructor getArguments() returns null and this line throws NullPointerException.
        date = bundle.getString(DATE_ARG);
        super.onCreate(savedInstanceState);
    }
}
