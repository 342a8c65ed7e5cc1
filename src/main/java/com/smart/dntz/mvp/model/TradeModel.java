/*
 * Fetches the adverts shown on the trade screen by type through ApiService, returning the
 * BannerBean list Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import contract.TradeContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class TradeModel extends BaseModel implements TradeContract.Model {
    @Inject
    public TradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the service from the repository manager on every call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getAdverts(String type) {
        // Same endpoint as HomeModel.getAdverts; the type string alone decides which advert set is
        // returned.
        return api().getAdverts(type);
    }
}
