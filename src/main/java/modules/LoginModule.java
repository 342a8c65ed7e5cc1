/*
 * Module that passes its AccountContract.View straight to AccountModule and adds no bindings.
 */
package modules;

import contract.AccountContract;
import dagger.Module;

@Module
public class LoginModule extends AccountModule {
    public LoginModule(AccountContract.View view) {
        super(view);
    }
}
