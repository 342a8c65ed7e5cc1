/*
 * Binds the WithdrawContract.View handed to the constructor and maps WithdrawContract.Model to
 * WithdrawModel; both are unscoped, so every request re-runs the provides method.
 */
package modules;

import com.smart.dntz.mvp.model.WithdrawModel;
import contract.WithdrawContract;
import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {
    private final WithdrawContract.View view;

    public WithdrawModule(WithdrawContract.View view) {
        this.view = view;
    }

    @Provides
    public WithdrawContract.View provideView() {
        return view;
    }

    @Provides
    public WithdrawContract.Model provideModel(WithdrawModel model) {
        return model;
    }
}
