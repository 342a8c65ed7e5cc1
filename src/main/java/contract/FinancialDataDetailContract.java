/*
 * Declares a calendar item's detail screen: the model fetches a FinancialDataDetailBean by its int
 * id for showDetail. It stays apart from FinDataDetailContract, which fetches a DataDetailBean.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinancialDataDetailBean;
import io.reactivex.Observable;

/**
 * One financial data (calendar) item's detail.
 */
public interface FinancialDataDetailContract {
    interface View extends IView {
        void showDetail(FinancialDataDetailBean detail);
    }

    interface Model extends IModel {
        Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(int id);
    }
}
