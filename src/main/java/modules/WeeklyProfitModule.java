/*
 * Supplies the WeeklyProfitView given at construction and binds WeeklyProfitContract.Model to
 * WeeklyProfitModel; the view's binding key includes its MasterBean type argument, so injection
 * points must ask for exactly WeeklyProfitView<MasterBean>.
 */
package modules;

import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.mvp.model.WeeklyProfitModel;

import contracts.WeeklyProfitContract;
import dagger.Module;
import dagger.Provides;

@Module
public class WeeklyProfitModule {
    private final WeeklyProfitContract.WeeklyProfitView<MasterBean> view;

    public WeeklyProfitModule(WeeklyProfitContract.WeeklyProfitView<MasterBean> view) {
        this.view = view;
    }

    @Provides
    public WeeklyProfitContract.WeeklyProfitView<MasterBean> provideView() {
        return view;
    }

    @Provides
    public WeeklyProfitContract.Model provideModel(WeeklyProfitModel model) {
        return model;
    }
}
