/*
 * Dagger module for the message-center screen: it keeps the view handed to its constructor and
 * supplies that view, plus a model built over the injected repository manager.
 */
package i3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.contract.MessageCenterContract;
import com.smart.dntz.mvp.model.MessageCenterModel;

import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class MessageCenterModule {
    private final MessageCenterContract.View view;

    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    /**
     * Under ComponentScope Dagger calls this once per component, so every injection point in that
     * component gets the same view.
     */
    @ComponentScope
    @Provides
    public MessageCenterContract.View provideMessageCenterView() {
        return view;
    }

    /**
     * The model is constructed directly here, not injected, so this is the only place its
     * construction happens; the scope keeps it to one instance per component.
     */
    @ComponentScope
    @Provides
    public MessageCenterContract.Model provideMessageCenterModel(IRepositoryManager repositoryManager) {
        return new MessageCenterModel(repositoryManager);
    }
}
