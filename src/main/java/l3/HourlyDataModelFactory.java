/*
 * Returns a Provider that builds a new HourlyDataModel on every get(); the private constructor
 * stops anyone creating an instance of this class.
 */
package l3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataModelFactory {
    private HourlyDataModelFactory() {
    }

    public static Provider<HourlyDataModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new HourlyDataModel(repositoryManagerProvider.get());
    }
}
