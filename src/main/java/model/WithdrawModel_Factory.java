/*
 * Returns a Provider that builds a new WithdrawModel on every get(); the class can't be
 * instantiated.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WithdrawModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawModel_Factory {
    private WithdrawModel_Factory() {
    }

    public static Provider<WithdrawModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new WithdrawModel(repositoryManagerProvider.get());
    }
}
