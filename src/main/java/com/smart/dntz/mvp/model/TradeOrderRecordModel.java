/*
 * Serves trade-record screens with a front-end config lookup and two paged lists of
 * TradeRecordBean. Each method forwards its argument to ApiService and returns the Observable
 * untouched, with no state shared between calls.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.TradeRecordBean;
import contracts.TradeOrderRecordContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class TradeOrderRecordModel extends BaseModel implements TradeOrderRecordContract.Model {
    @Inject
    public TradeOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up fresh on every call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys) {
        // All wanted keys travel in one string, and the result is a key-to-value map, so the
        // caller reads each value by its key.
        return api().getFrontConfig(keys);
    }

    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(Map<String, String> map) {
        // Both record lists return the same TradeRecordBean page type but reach separate
        // endpoints; paging keys come from the caller's map.
        return api().getTradeHistory(map);
    }

    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> getHistoryTradeList(Map<String, String> map) {
        // The map is passed through unchanged, just as for getTradeHistory.
        return api().getHistoryTradeList(map);
    }
}
