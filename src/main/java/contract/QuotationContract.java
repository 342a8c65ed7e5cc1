/*
 * Declares the quotation tab's one request: the model fetches the 汇通 market channels, which the
 * view's showChannels receives as a list.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * The quotation tab: its pages, one per 汇通 market channel after the fixed ones.
 */
public interface QuotationContract {
    interface View extends IView {
        void showChannels(List<MarketChannelBean> channels);
    }

    interface Model extends IModel {
        Observable<ResultBean<List<MarketChannelBean>>> getHtMarketChannels();
    }
}
