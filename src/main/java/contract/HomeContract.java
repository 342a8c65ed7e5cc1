/*
 * Declares the home feed. The model has one request per section, and the view has one show method
 * per section plus onRequestComplete, which follows every request. Expert analysis, news and gain
 * square are paged, come as a PageResultBean and take a string query map. The other sections come
 * as whole lists. Commodity prices use the quotation module's CommodityPriceBean.
 */
package contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

import io.reactivex.Observable;

/**
 * The home feed: each section comes from its own request.
 */
public interface HomeContract {
    interface View extends IView {
        void showBanners(List<BannerBean> data);

        void showHomeMenus(List<HomeMenuBean> data);

        void showProfitNotices(List<ProfitNoticeBean> data);

        void showExpertAnalysis(List<ExpertAnalysisBean> data);

        void showNews(List<NewsBean> data);

        void showHomeMall(List<HomeMallBean> data);

        void showCommodityPrices(List<CommodityPriceBean> data);

        void showFollowOrders(List<FollowOrderBean> data);

        void showGainSquare(List<GainSquareBean> data);

        /** After each request: msg is its error (null on success); isEnd when none is left. */
        void onRequestComplete(String msg, boolean isEnd);
    }

    interface Model extends IModel {
        /**
         * type is passed on to the request, and TradeContract's model declares the same call.
         */
        Observable<ResultBean<List<BannerBean>>> getAdverts(String type);

        Observable<ResultBean<List<HomeMenuBean>>> getHomeMenu();

        Observable<ResultBean<List<ProfitNoticeBean>>> getNewProfitList();

        /**
         * Of the three paged calls, only this one, getBigNewsList and getGainSquareList take a
         * query map; every other section gets its whole list without one.
         */
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViewList(Map<String, String> map);

        Observable<ResultBean<PageResultBean<NewsBean>>> getBigNewsList(Map<String, String> map);

        Observable<ResultBean<List<HomeMallBean>>> getShopList();

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();

        Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList();

        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> map);
    }
}
