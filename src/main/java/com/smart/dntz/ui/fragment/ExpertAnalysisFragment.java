/*
 * Shows a paged list of expert analysis entries and opens a tapped entry as a web page. The base
 * class asks createAdapter for the adapter and calls requestPage with a page number. requestPage
 * passes getPageSize() and that number to the injected presenter. setupFragmentComponent must run
 * before any request, because the presenter field is null until inject. A tap looks up the bean by
 * its position, opens the formatted expert URL, and saves an event name and start time to
 * preferences.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.PreferenceUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.di.component.ExpertAnalysisComponent;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import modules.ExpertAnalysisModule;

import java.util.List;

import javax.inject.Inject;

import contracts.ExpertAnalysisContract;

public class ExpertAnalysisFragment extends BaseRecyclerFragment<ExpertAnalysisBean, ExpertAnalysisPresenter> implements ExpertAnalysisContract.ExpertAnalysisView<ExpertAnalysisBean> {

    @Inject
    public ExpertAnalysisPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExpertAnalysisComponent.builder()
                .appComponent(appComponent)
                .expertAnalysisModule(new ExpertAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ExpertAnalysisBean> dataList) {
        ExpertAnalysisAdapter adapter = new ExpertAnalysisAdapter(getContext(), dataList);
        // The lambda captures the local adapter, so the static onItemClick can read the tapped
        // bean from its position.
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        return adapter;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // The base setup runs first, and only the background color is added on top of it.
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));
    }

    @Override
    public void requestPage(int pageNo) {
        presenter.requestExpertAnalysisList(getPageSize(),pageNo);
    }

    /**
     * 列表item点击事件
     *
     * @param adapter ExpertAnalysisAdapter
     * @param view    view
     * @param position 点击第几个
     */
    private static void onItemClick(ExpertAnalysisAdapter adapter, View view, int position) {
        ExpertAnalysisBean bean = adapter.getItem(position);
        // The format string is filled with the bean id and then the commodity id, in that order.
        // The second argument to start is null.
        AgentWebActivity.start(String.format(ServerUrls.UrlPaths.expertViewUrl, bean.getId(), bean.getCommodityId()),null);
        // The two keys are written together: the name says which event it is, and the long holds
        // its start time in epoch milliseconds.
        PreferenceUtils.putString("key_action_event_name", "home_expert_time_diff");
        PreferenceUtils.putLong("key_action_event_start", System.currentTimeMillis());
    }

}
