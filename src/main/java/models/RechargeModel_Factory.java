/*
 * Returns a Provider that builds a new RechargeModel on every get(); the private constructor keeps
 * the class static-only.
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModel_Factory {
    private RechargeModel_Factory() {
    }

    public static Provider<RechargeModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new RechargeModel(repositoryManagerProvider.get());
    }
}
