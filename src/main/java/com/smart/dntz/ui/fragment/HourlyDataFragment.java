package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.di.component.HourlyDataComponent;
import com.smart.dntz.di.module.HourlyDataModule;
import com.smart.dntz.mvp.contract.HourlyDataContract;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.ui.adapter.HourlyDataAdapter;

import java.util.List;

import javax.inject.Inject;

import cn.smart.base.utils.DensityUtils;

/**
 * Describe: 时数据详情
 */
public class HourlyDataFragment extends BaseRecyclerFragment<HourlyDataBean, HourlyDataPresenter> implements HourlyDataContract.View<HourlyDataBean> {

    @Inject
    public HourlyDataPresenter presenter;

    public HourlyDataFragment() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first, and the lines below then override the layout of
        // mRecyclerView.
        super.initData(savedInstanceState);
        // The list takes the full width and only as much height as its rows need inside the
        // SmartRefreshLayout.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecyclerView.setLayoutParams(layoutParams);
        // The 20 dp top gap is converted to pixels for the current screen density.
        mRecyclerView.setPadding(0, DensityUtils.dp2px(20f),0,0);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<HourlyDataBean> list) {
        return new HourlyDataAdapter(getContext(),list);
    }

    @Override
    public void requestPage(int pageNum) {
        // The page size comes from getPageSize() and the page number comes from the caller.
        presenter.requestHourlyData(getPageSize(),pageNum);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HourlyDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hourlyDataModule(new HourlyDataModule(this))
                .build()
                .inject(this);
    }
}
