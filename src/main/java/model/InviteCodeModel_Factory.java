/*
 * Builds InviteCodeModel instances for Dagger from a provider of the repository manager.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodeModel_Factory {
    private InviteCodeModel_Factory() {
    }

    public static Provider<InviteCodeModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Nothing is cached: each get() makes a new model and reads the repository-manager
        // provider again.
        return () -> new InviteCodeModel(repositoryManagerProvider.get());
    }
}
