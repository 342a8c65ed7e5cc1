/*
 * Presenter of the home screen. refreshData fires nine independent requests, one per section, and
 * each success shows its section on the view. A pending counter tracks the requests still in
 * flight, and every success or failure lowers it and reports to the view, so the view learns when
 * the last one has finished.
 */
package com.smart.dntz.mvp.presenter;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

import contract.HomeContract;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /** adverType of the home banners. */
    static final String BANNER_TYPE = "1";
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Requests not yet answered: load adds one before starting and complete removes one, on
     * success and failure alike.
     */
    private int pending;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /** Loads every section of the home feed; each is shown as its answer comes. */
    public void refreshData() {
        HomeContract.View view = mRootView;
        load(mModel.getAdverts(BANNER_TYPE), view::showBanners);
        load(mModel.getHomeMenu(), view::showHomeMenus);
        load(mModel.getNewProfitList(), view::showProfitNotices);
        // Paged sections ask only for their first page, with 3 expert views, 5 news items and 3
        // gain square entries.
        load(mModel.getExpertViewList(firstPage(3)), page -> view.showExpertAnalysis(list(page)));
        load(mModel.getBigNewsList(firstPage(5)), page -> view.showNews(list(page)));
        load(mModel.getShopList(), view::showHomeMall);
        load(mModel.getCommodityQuotationList(), view::showCommodityPrices);
        load(mModel.getFollowGainList(), view::showFollowOrders);
        load(mModel.getGainSquareList(firstPage(3)), page -> view.showGainSquare(list(page)));
    }

    private static Map<String, String> firstPage(int size) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", String.valueOf(size));
        return map;
    }

    /**
     * A null page gives a null list, which is passed to the view as it is.
     */
    private static <T> List<T> list(PageResultBean<T> page) {
        return page == null ? null : page.getList();
    }

    private <T> void load(Observable<ResultBean<T>> request, Consumer<T> show) {
        pending++;
        Requests.run(this, mErrorHandler, request, data -> {
            show.accept(data);
            complete();
        }, this::complete);
    }

    private void complete() {
        pending--;
        // The view may be gone when a late answer arrives, so it is checked first; the counter is
        // lowered either way.
        if (mRootView != null) {
            // With nine requests the flag is false for the first eight answers and true for the
            // ninth; a second refresh before the first one ends keeps it false until every
            // outstanding answer has arrived.
            mRootView.onRequestComplete(null, pending == 0);
        }
    }
}
