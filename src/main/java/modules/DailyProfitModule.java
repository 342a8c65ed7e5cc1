/*
 * Dagger module for daily profit that binds a view typed to DailyProfitBean items, together with
 * the injected DailyProfitModel, to the contract interfaces.
 */
package modules;

import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.mvp.model.DailyProfitModel;

import contracts.DailyProfitContract;
import dagger.Module;
import dagger.Provides;

@Module
public class DailyProfitModule {
    /**
     * The type argument must match exactly what injection sites ask for, because Dagger treats a
     * view with another item type as a different binding.
     */
    private final DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> view;

    public DailyProfitModule(DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> view) {
        this.view = view;
    }

    @Provides
    public DailyProfitContract.DailyProfitView<DailyProfitResult.DailyProfitBean> provideView() {
        return view;
    }

    @Provides
    public DailyProfitContract.Model provideModel(DailyProfitModel model) {
        return model;
    }
}
