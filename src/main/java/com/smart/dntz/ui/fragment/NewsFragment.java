/*
 * Shows a paged news list for one news type and opens a tapped item's link as a web page.
 * newInstance puts the type into the arguments bundle, and onCreate reads it back into newsType.
 * requestPage then sends it both inside the request body and as a separate argument to the
 * injected presenter. A tap opens the link, titled with the information details string, and logs
 * an analytics event that carries the item title.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.di.component.NewsComponent;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import modules.NewsModule;

import contract.NewsContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragment extends BaseRecyclerFragment<NewsBean, NewsPresenter> implements NewsContract.NewsView<NewsBean> {



    /**
     * newInstance and onCreate both use this key, so the two must match.
     */
    private final static String NEWS_TYPE_KEY = "news_type";

    @Inject
    public NewsPresenter mNewsPresenter;

    /**
     * Read from the arguments in onCreate, and the same value is used for every page.
     */
    private NewsType newsType;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, newsType stays null and requestPage fails on getType(). Create this fragment
        // through newInstance.
        if (bundle != null) {
            // The cast expects a NewsType under this key, which is how newInstance writes it. If
            // the key is absent, getSerializable gives null.
            newsType = (NewsType) bundle.getSerializable(NEWS_TYPE_KEY);
        }
    }

    public static NewsFragment newInstance(NewsType newsType) {
        Bundle bundle = new Bundle();
        // putSerializable only accepts a Serializable value, so NewsType must implement
        // Serializable for this call to compile.
        bundle.putSerializable(NEWS_TYPE_KEY, newsType);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewsBean> dataList) {
        NewsAdapter adapter = new NewsAdapter(getContext(), dataList);
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        return adapter;
    }

    private void onItemClick(NewsAdapter adapter, View view, int position) {
        // getItem(position) is read twice here, once for the link and once for the title.
        AgentWebActivity.start(adapter.getItem(position).getLink(),getString(R.string.information_details));
        AnalyticsTracker.onEventWithParam(getContext(),"news_tab_click", "name", adapter.getItem(position).getTitle());
    }

    @Override
    public void requestPage(int pageNo) {
        Map<String, String> body = new HashMap<>();
        // Every value is a string. For example, if getPageSize() returned 20, page 3 would send
        // the type string, "20" and "3".
        body.put("type",newsType.getType());
        body.put("pageSize",String.valueOf(getPageSize()));
        body.put("pageNo",String.valueOf(pageNo));
        // newsType is passed alongside the body, so the presenter gets the type object as well as
        // its string form.
        mNewsPresenter.requestNewsList(newsType, body);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
