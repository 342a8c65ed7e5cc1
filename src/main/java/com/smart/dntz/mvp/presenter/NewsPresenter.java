/*
 * Loads one page of news of a given type and hands its list to the view, or tells the view the
 * load failed.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import contract.NewsContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.NewsView<NewsBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.NewsView<NewsBean> rootView) {
        super(model, rootView);
    }

    /** The body carries the page number as "pageNo". */
    public void requestNewsList(NewsType type, Map<String, String> body) {
        // Any pageNo other than exactly "1" counts as a later page: "1" gives false, while "2" or
        // a missing key gives true.
        boolean loadMore = !"1".equals(body.get("pageNo"));
        Requests.run(this, mErrorHandler, mModel.getNewsList(type, body), page -> mRootView.onDataLoaded(loadMore, page.getList()), () -> mRootView.onLoadFailed());
    }
}
