/*
 * Collects every request the home screen needs: adverts by type, menu, profit notices, expert
 * views, big news, shop items, commodity quotes, follow gains and the gain square. Each method is
 * a one-line pass-through to ApiService, so the methods share no state and this class sets no
 * order among them.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import contract.HomeContract;
import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Obtains the service on each call instead of holding a field.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getAdverts(String type) {
        // The type string chooses which advert set the server returns; TradeModel.getAdverts calls
        // the same endpoint.
        return api().getAdverts(type);
    }

    @Override
    public Observable<ResultBean<List<HomeMenuBean>>> getHomeMenu() {
        return api().getHomeMenu();
    }

    @Override
    public Observable<ResultBean<List<ProfitNoticeBean>>> getNewProfitList() {
        return api().getNewProfitList();
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViewList(Map<String, String> map) {
        // The paged lists take the caller's map unchanged, so the presenter supplies the paging
        // and filter keys.
        return api().getExpertViewList(map);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getBigNewsList(Map<String, String> map) {
        // Reaches the same endpoint as NewsModel when its type is BIG_NEWS.
        return api().getBigNewsList(map);
    }

    @Override
    public Observable<ResultBean<List<HomeMallBean>>> getShopList() {
        return api().getShopList();
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList() {
        // Shares its endpoint with QuotationListModel.getCommodityQuotationList and returns the
        // prices as one unpaged list.
        return api().getCommodityQuotationList();
    }

    @Override
    public Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList() {
        // Returns a plain list of FollowOrderBean, unlike FollowOrderModel, whose list is paged.
        return api().getFollowGainList();
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> map) {
        // Hits the same endpoint as GainSquareModel.getGainSquareList.
        return api().getGainSquareList(map);
    }
}
