/*
 * Shows a paged list of either withdrawal or recharge records, chosen by a type string carried in
 * the fragment arguments. newInstance puts the type into the arguments bundle, and onCreate reads
 * it back into mType. Both createAdapter and requestPage depend on mType, so they assume onCreate
 * has already run. Each page request sends pageSize and pageNo to the injected presenter together
 * with the type, which selects the record source. setupFragmentComponent builds the Dagger
 * component that fills mFlowRecordPresenter.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.di.component.FlowRecordComponent;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.adapter.RechargeRecordAdapter;
import com.smart.dntz.ui.adapter.WithdrawRecordAdapter;

import module.FlowRecordModule;

import contract.FlowRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FlowRecordFragment extends BaseRecyclerFragment<FlowRecordBean, FlowRecordPresenter>
        implements FlowRecordContract.View<FlowRecordBean> {
    /**
     * Bundle key shared by newInstance, which writes the type, and onCreate, which reads it.
     */
    public static final String TYPE_KEY = "type";

    @Inject
    public FlowRecordPresenter mFlowRecordPresenter;

    private String mType;

    /**
     * Preferred constructor: without these arguments, onCreate's getArguments() returns null and
     * dereferencing it throws.
     */
    public static FlowRecordFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putString(TYPE_KEY,type);
        FlowRecordFragment fragment = new FlowRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FlowRecordBean> list) {
        RecyclerView.Adapter adapter;
        // A null mType throws NullPointerException in this string switch, and any string other
        // than the two cases returns a null adapter.
        switch (mType){
            case "type_withdraw"://提款记录
                adapter = new WithdrawRecordAdapter(getContext(),list);
                break;
            case "type_recharge"://充值记录
                adapter = new RechargeRecordAdapter(getContext(),list);
                break;
            default:
                adapter = null;
                break;
        }
        return adapter;
    }

    @Override
    public void requestPage(int page) {
        //请求当前页的数据
        Map<String,String> params = new HashMap<>();
        // Page size comes from the base class while the page number is passed through unchanged,
        // e.g. page 3 with size 20 sends pageSize "20" and pageNo "3".
        params.put("pageSize",String.valueOf(getPageSize()));
        params.put("pageNo",String.valueOf(page));
        mFlowRecordPresenter.requestFlowRecords(mType,params);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FlowRecordComponent.builder()
                .appComponent(appComponent)
                .flowRecordModule(new FlowRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Must run before createAdapter or requestPage can use mType.
        mType = args.getString(TYPE_KEY);
    }
}
