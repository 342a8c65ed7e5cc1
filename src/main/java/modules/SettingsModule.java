/*
 * Hands the AccountContract.View to AccountModule and declares nothing further.
 */
package modules;

import contract.AccountContract;
import dagger.Module;

@Module
public class SettingsModule extends AccountModule {
    public SettingsModule(AccountContract.View view) {
        super(view);
    }
}
