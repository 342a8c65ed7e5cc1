/*
 * Presenter of the find screen's master ranking. It builds a one-page query of fixed size, sends
 * it through the model and gives the rows to showMasters; failures call nothing on the view.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

import contract.FindContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Page size of the ranking. Only page 1 is ever requested, so each request asks for the top
     * 20.
     */
    private static final int RANK_SIZE = 20;

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView) {
        super(model, rootView);
    }

    // The first masters of the ranking in sortType order, of one variety or (empty id) of all.
    public void requestMasters(String commodityId, String sortType) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(RANK_SIZE));
        map.put("pageNo", "1");
        map.put("sortType", sortType);
        // A null id is covered as well, since TextUtils.isEmpty treats it as empty.
        if (!TextUtils.isEmpty(commodityId)) {
            map.put("commodityId", commodityId);
        }
        Requests.run(this, mErrorHandler, mModel.getCattleList(map), page -> mRootView.showMasters(page.getList()), () -> {
        });
    }
}
