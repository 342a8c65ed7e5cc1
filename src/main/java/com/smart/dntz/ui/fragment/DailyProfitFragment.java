/*
 * Loads daily profit data through the presenter. The rows are shown by the base recycler fragment
 * in a DailyProfitAdapter inside a custom layout. Each loaded result is also handed whole to a
 * ProfitListener given at creation. requestPage ignores the page number, so every page request
 * asks for the same data.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.di.component.DailyProfitComponent;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.adapter.DailyProfitAdapter;

import modules.DailyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import contracts.DailyProfitContract;

/**
 * <p>
 * 每日盈利
 */
public class DailyProfitFragment
        extends BaseRecyclerFragment<DailyProfitResult.DailyProfitBean, DailyProfitPresenter>
        implements DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> {

    /**
     * Injected by the component built in setupFragmentComponent, and used by requestPage.
     */
    @Inject
    public DailyProfitPresenter presenter;
    /**
     * Set by newInstance or setListener and may be null. onDailyProfitLoaded checks it before use.
     */
    private ProfitListener listener;
    private Disposable disposable;


    /**
     * The listener is set directly on the new instance, not stored in an arguments bundle.
     */
    public static DailyProfitFragment newInstance(ProfitListener listener) {
        DailyProfitFragment fragment = new DailyProfitFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as the view, then injects
        // presenter into it.
        DailyProfitComponent.builder()
                .appComponent(appComponent)
                .dailyProfitModule(new DailyProfitModule(this))
                .build()
                .inject(this);

    }


    @Override
    public RecyclerView.Adapter createAdapter(List<DailyProfitResult.DailyProfitBean> data) {
        return new DailyProfitAdapter(getContext(), data);
    }

    @Override
    public void requestPage(int page) {
        disposeRequest();
        // The page argument is not passed on, so loading more pages repeats the same request.
        presenter.requestDailyProfit();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    public void disposeRequest() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned to the caller and is not added
        // to container here.
        return inflater.inflate(R.layout.fragment_daily_profit, container, false);
    }

    public void setListener(ProfitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDailyProfitLoaded(DailyProfitResult result) {
        // A null result ends here, so the listener never receives null.
        if (result == null) {
            return;
        }
        if (listener != null) {
            listener.onProfitLoaded(result);
        }
    }


    /**
     * 加载每日盈利数据回调接口
     */
    public interface ProfitListener {
        /**
         * Receives the whole result object, not only the rows that the adapter shows.
         */
        void onProfitLoaded(DailyProfitResult result);
    }
}
