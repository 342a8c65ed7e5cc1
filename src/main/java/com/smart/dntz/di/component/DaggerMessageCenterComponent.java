/*
 * Injects a MessageCenterActivity with a presenter whose model comes from the module itself. The
 * repository manager goes to provideMessageCenterModel, so MessageCenterModule, not this
 * component, builds the model. The builder collects the module and an AppComponent, and build()
 * returns the component as MessageCenterComponent. Each inject() call asks the module for a new
 * model and the view and passes the app's error handler to the constructor. The resulting
 * presenter goes into the base activity field.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.ui.activity.MessageCenterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import i3.MessageCenterModule;

@DaggerGenerated
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private final MessageCenterModule module;

  private final AppComponent appComponent;

  private DaggerMessageCenterComponent(MessageCenterModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    // Only the two AppComponent values pass through checkNotNullFromComponent; the module's model
    // and view reach the constructor as returned.
    MessageCenterPresenter presenter = new MessageCenterPresenter(
        module.provideMessageCenterModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())),
        module.provideMessageCenterView(), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
  }

  public static final class Builder {
    /**
     * Named messageCenterModule here but stored as module in the component; build() copies it
     * across.
     */
    private MessageCenterModule messageCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder messageCenterModule(MessageCenterModule module) {
      this.messageCenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public MessageCenterComponent build() {
      // IllegalStateException when either setter was never called.
      Preconditions.checkBuilderRequirement(messageCenterModule, MessageCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(messageCenterModule, appComponent);
    }
  }
}
