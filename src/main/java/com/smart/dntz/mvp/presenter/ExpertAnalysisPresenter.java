/*
 * Presenter of the expert analysis list. It builds the paging body from the two numbers, sends it
 * through the model and passes the page's rows to the view, appending for any page past the first.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.ExpertAnalysisBean;
import contracts.ExpertAnalysisContract;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ExpertAnalysisPresenter extends BasePresenter<ExpertAnalysisContract.Model, ExpertAnalysisContract.ExpertAnalysisView<ExpertAnalysisBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public ExpertAnalysisPresenter(ExpertAnalysisContract.Model model, ExpertAnalysisContract.ExpertAnalysisView<ExpertAnalysisBean> rootView) {
        super(model, rootView);
    }

    public void requestExpertAnalysisList(int pageSize, int pageNo) {
        Map<String, String> body = new HashMap<>();
        body.put("pageSize", String.valueOf(pageSize));
        body.put("pageNo", String.valueOf(pageNo));
        // pageNo 1 (or 0) replaces the list and pageNo 2 appends; a failure only calls
        // onLoadFailed.
        Requests.run(this, mErrorHandler, mModel.getExpertViewList(body), page -> mRootView.onDataLoaded(pageNo > 1, page.getList()), () -> mRootView.onLoadFailed());
    }
}
