/*
 * Shows FinDataBean items in a two-column grid and opens a detail screen for the tapped item. The
 * base BaseRecyclerFragment drives the list. createAdapter wraps the list it is given and
 * requestPage passes the request to the injected presenter. Results come back through the
 * FinDataContract view methods. setupFragmentComponent has to run before any page is requested,
 * because presenter stays null until inject fills it.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.di.component.DaggerFinDataComponent;
import com.smart.dntz.di.module.FinDataModule;
import com.smart.dntz.mvp.contract.FinDataContract;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.adapter.FinDataAdapter;

import java.util.List;

import javax.inject.Inject;

import androidx.annotation.NonNull;

public class FinDataFragment extends BaseRecyclerFragment<FinDataBean, FinDataPresenter> implements FinDataContract.View<FinDataBean> {

    @Inject
    public FinDataPresenter presenter;

    public FinDataFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .finDataModule(new FinDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FinDataBean> list) {
        FinDataAdapter adapter = new FinDataAdapter(getContext(),list);
        // A tap looks up the item at the adapter position and passes that item's id to
        // FinDataDetailActivity.start.
        adapter.setOnItemClickListener((view, position) -> FinDataFragment.onItemClick(adapter, view, position));
        return adapter;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Two columns per row. GridLayoutManager fills them in order, so items 0 and 1 share the
        // first row and item 2 starts the second.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @Override
    public void requestPage(int pageNum) {
        // pageNum is not used here. Every call makes the same request to the presenter, with no
        // page argument.
        presenter.requestFinData();
    }

    private static void onItemClick(FinDataAdapter adapter, View view, int position) {
        FinDataDetailActivity.start(adapter.getItem(position).getId());
    }
}
