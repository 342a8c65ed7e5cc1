/*
 * Supplies the NameCertificationContract.View given at construction and binds
 * NameCertificationContract.Model to NameCertificationModel, which the graph must be able to build
 * itself; neither binding is scoped.
 */
package modules;

import com.smart.dntz.mvp.model.NameCertificationModel;
import contract.NameCertificationContract;
import dagger.Module;
import dagger.Provides;

@Module
public class NameCertificationModule {
    private final NameCertificationContract.View view;

    public NameCertificationModule(NameCertificationContract.View view) {
        this.view = view;
    }

    @Provides
    public NameCertificationContract.View provideView() {
        return view;
    }

    @Provides
    public NameCertificationContract.Model provideModel(NameCertificationModel model) {
        return model;
    }
}
