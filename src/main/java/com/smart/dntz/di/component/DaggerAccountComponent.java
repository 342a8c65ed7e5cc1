/*
 * Supplies presenters to the login, register, settings and change-password activities from one
 * object that implements all four of their component interfaces. The builder takes an
 * AccountModule and an AppComponent. Every inject() calls getAccountPresenter(), which wraps a
 * fresh AccountModel around the app's repository manager and passes it and the view through the
 * module. It also hands the app's error handler to the presenter's constructor. Because nothing is
 * scoped, two activities injected from the same component each get their own presenter and model.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.AccountModel;
import com.smart.dntz.mvp.presenter.AccountPresenter;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.AccountModule;

/**
 * The components of the account screens, which share their graph: LoginModule, RegisterModule,
 * SettingsModule and ModifyLoginPasswordModule are each an AccountModule.
 */
@DaggerGenerated
public final class DaggerAccountComponent implements LoginActivityComponent, RegisterComponent, SettingsComponent,
        ModifyLoginPasswordComponent {
  /**
   * The same module instance serves every inject() call for the life of the component.
   */
  private final AccountModule accountModule;

  private final AppComponent appComponent;

  private DaggerAccountComponent(AccountModule accountModuleParam, AppComponent appComponentParam) {
    this.accountModule = accountModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped bindings: each presenter gets its own model.
  private AccountPresenter getAccountPresenter() {
    AccountModel model = new AccountModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    // checkNotNullFromProvides turns a null from provideModel or provideView into a
    // NullPointerException at injection time. checkNotNullFromComponent does the same for a null
    // from the AppComponent.
    return new AccountPresenter(Preconditions.checkNotNullFromProvides(accountModule.provideModel(model)),
        Preconditions.checkNotNullFromProvides(accountModule.provideView()),
        Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Only BaseActivity's presenter field is set here; the four inject() methods differ only in
    // the type of activity they take.
    BaseActivity_MembersInjector.injectMPresenter(activity, getAccountPresenter());
  }

  @Override
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAccountPresenter());
  }

  @Override
  public void inject(SettingsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAccountPresenter());
  }

  @Override
  public void inject(ModifyLoginPasswordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAccountPresenter());
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, so build() can fail only when a
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    // IllegalStateException when accountModule or appComponent was never set.
    public DaggerAccountComponent build() {
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(accountModule, appComponent);
    }
  }
}
