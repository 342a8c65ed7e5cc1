/*
 * Requests one page of masters, sorted by profit, and gives the list to the view, marking every
 * page after the first as a later page.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.MasterBean;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

import contracts.WeeklyProfitContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WeeklyProfitPresenter extends BasePresenter<WeeklyProfitContract.Model,
        WeeklyProfitContract.WeeklyProfitView<MasterBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public WeeklyProfitPresenter(WeeklyProfitContract.Model model, WeeklyProfitContract.WeeklyProfitView<MasterBean> rootView) {
        super(model, rootView);
    }

    // One page of the masters, by the week's profit.
    public void requestWeeklyProfitList(int pageSize, int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // Alongside the paging pair, which Requests.page would also build, this adds the profit
        // ordering.
        map.put("sortType", "profit");
        // For example, pageNo 1 passes false and pageNo 3 passes true. A failure calls
        // onLoadFailed.
        Requests.run(this, mErrorHandler, mModel.getCattleList(map), page -> mRootView.onDataLoaded(pageNo > 1, page.getList()), mRootView::onLoadFailed);
    }
}
