/*
 * Loads one page of hourly data through Requests.run and hands its list to the view, or reports a
 * failed load to the view.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.mvp.contract.HourlyDataContract;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HourlyDataPresenter extends BasePresenter<HourlyDataContract.Model, HourlyDataContract.View<HourlyDataBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public HourlyDataPresenter(HourlyDataContract.Model model, HourlyDataContract.View<HourlyDataBean> rootView) {
        super(model, rootView);
    }

    public void requestHourlyData(int pageSize, int pageNum) {
        // The body sends pageNum under the key pageNo, and both values go as decimal strings.
        Map<String, String> body = new HashMap<>();
        body.put("pageSize", String.valueOf(pageSize));
        body.put("pageNo", String.valueOf(pageNum));
        // onDataLoaded gets true only when pageNum is above 1, so pageNum 1 gives false and
        // pageNum 2 gives true.
        Requests.run(this, mErrorHandler, mModel.getHourlyData(body), page -> mRootView.onDataLoaded(pageNum > 1, page.getList()), () -> mRootView.onLoadFailed());
    }
}
