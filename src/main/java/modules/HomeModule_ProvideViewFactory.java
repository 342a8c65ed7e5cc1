/*
 * Factory that returns HomeModule.provideHomeView() on each get() and throws NullPointerException
 * when the module holds a null view; instances come only through create, because the constructor
 * is private.
 */
package modules;

import contract.HomeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  private HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideHomeView());
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
