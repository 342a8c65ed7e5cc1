/*
 * Shows a paged list of gain square entries and puts up a loading dialog while each page is
 * fetched. The base class calls requestPage with a page number. requestPage shows the dialog,
 * builds a string map with a fixed page size of 10 and the page number, and hands the map to the
 * injected mPresenter. The adapter built in createAdapter is also kept in the public adapter
 * field.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.di.component.DaggerGainSquareFragmentComponent;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.ui.adapter.GainSquareAdapter;

import modules.GainSquareModule;

import contracts.GainSquareContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GainSquareFragment extends BaseRecyclerFragment<GainSquareBean, GainSquarePresenter> implements GainSquareContract.GainSquareView<GainSquareBean> {

    @Inject
    public GainSquarePresenter mPresenter;
    public GainSquareAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGainSquareFragmentComponent.builder()
                .appComponent(appComponent)
                .gainSquareModule(new GainSquareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GainSquareBean> dataList) {
        // The adapter is built with no arguments and then given the base class's list through
        // setData.
        adapter = new GainSquareAdapter();
        adapter.setData(dataList);
        return adapter;
    }

    @Override
    public void requestPage(int pageNo) {
        // The dialog is shown before the request goes out. hideLoading closes it through dismissLoadingDialog.
        showLoading();
        Map<String, String> body = new HashMap<>();
        body.put("pageSize", String.valueOf(getPageSize()));
        // The page number is turned into text by string concatenation, so page 2 is sent as "2".
        body.put("pageNo",pageNo +"");
        mPresenter.requestGainSquareList(body);
    }

    /**
     * Fixed page size, so requestPage always sends pageSize "10".
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // The waiting string resource is passed as the dialog text, together with the flag true.
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
