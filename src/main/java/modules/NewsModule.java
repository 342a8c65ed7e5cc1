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
    public NewsContract.NewsView provideCache() {
        return view;
    }

    @Provides
    public NewsContract.Model provideRepository(NewsModel model) {
        return model;
    }
}
