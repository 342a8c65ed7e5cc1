/*
 * Dagger module for follow orders: it binds a view typed to FollowOrderBean items and upcasts the
 * injected FollowOrderModel, and injection sites must request that exact generic view type.
 */
package modules;

import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.mvp.model.FollowOrderModel;

import contracts.FollowOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FollowOrderModule {
    private final FollowOrderContract.FollowOrderView<FollowOrderBean> view;

    public FollowOrderModule(FollowOrderContract.FollowOrderView<FollowOrderBean> view) {
        this.view = view;
    }

    @Provides
    public FollowOrderContract.FollowOrderView<FollowOrderBean> provideView() {
        return view;
    }

    @Provides
    public FollowOrderContract.Model provideModel(FollowOrderModel model) {
        return model;
    }
}
