/*
 * Keeps the view passed in at construction and exposes it and the injected AccountModel as the
 * contract's View and Model; provideModel only upcasts what Dagger builds.
 */
package modules;

import com.smart.dntz.mvp.model.AccountModel;

import contract.AccountContract;
import dagger.Module;
import dagger.Provides;

/**
 * What the account screens' modules provide: the screen as the view and the account model.
 */
@Module
public class AccountModule {
    private final AccountContract.View view;

    public AccountModule(AccountContract.View view) {
        this.view = view;
    }

    @Provides
    public AccountContract.View provideView() {
        return view;
    }

    @Provides
    public AccountContract.Model provideModel(AccountModel model) {
        return model;
    }
}
