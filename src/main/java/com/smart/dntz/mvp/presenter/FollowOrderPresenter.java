/*
 * Presenter of the follow order list. It builds the query from page size, page number, sort type
 * and an optional keyword, and hands the rows to the view, appending for pages after the first.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

import contracts.FollowOrderContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowOrderPresenter extends BasePresenter<FollowOrderContract.Model,
        FollowOrderContract.FollowOrderView<FollowOrderBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FollowOrderPresenter(FollowOrderContract.Model model, FollowOrderContract.FollowOrderView<FollowOrderBean> rootView) {
        super(model, rootView);
    }

    // An empty keyword is left out, as the field map takes no null value.
    public void requestFollowOrders(int pageSize, int page, FollowOrderSortType sortType, String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(page));
        // The enum constant's name is sent as the sort value, so renaming a constant changes what
        // the server receives; a null sortType throws here.
        map.put("sortType", sortType.name());
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // page 1 replaces the list and page 2 appends; failure is bound to the current view when
        // this line runs.
        Requests.run(this, mErrorHandler, mModel.getFollowOrderList(map), result -> mRootView.onDataLoaded(page > 1, result.getList()), mRootView::onLoadFailed);
    }
}
