/*
 * Forwards its AccountContract.View to AccountModule and declares no bindings of its own.
 */
package modules;

import contract.AccountContract;
import dagger.Module;

@Module
public class ModifyLoginPasswordModule extends AccountModule {
    public ModifyLoginPasswordModule(AccountContract.View view) {
        super(view);
    }
}
