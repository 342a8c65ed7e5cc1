/*
 * Binds the NewsContract.NewsView passed to the constructor and maps NewsContract.Model to
 * NewsModel, unscoped, so every injection point re-runs the provides method.
 */
package modules;

import com.smart.dntz.mvp.model.NewsModel;
import contract.NewsContract;
import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
    private final NewsContract.NewsView view;

    public NewsModule(NewsContract.NewsView view) {
        this.view = view;
    }

    @Provides
    public NewsContract.NewsView provideView() {
        return view;
    }

    @Provides
    public NewsContract.Model provideModel(NewsModel model) {
        return model;
    }
}
