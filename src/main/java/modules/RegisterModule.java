/*
 * Passes its AccountContract.View on to AccountModule and adds no bindings.
 */
package modules;

import contract.AccountContract;
import dagger.Module;

@Module
public class RegisterModule extends AccountModule {
    public RegisterModule(AccountContract.View view) {
        super(view);
    }
}
