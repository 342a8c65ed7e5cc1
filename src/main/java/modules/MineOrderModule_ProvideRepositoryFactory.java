package modules;

import com.smart.dntz.mvp.model.MineOrderModel;

import contract.MineOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModule_ProvideRepositoryFactory {
    public static Provider<MineOrderContract.Model> create(MineOrderModule module, Provider<MineOrderModel> modelProvider) {
        return () -> module.provideRepository(modelProvider.get());
    }
}
