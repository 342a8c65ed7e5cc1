/*
 * Factory that returns MainModule.provideMainView() each time get() is called and throws
 * NullPointerException if the module was built with a null view; build it through create, as the
 * constructor is private.
 */
package modules;

import contract.MainContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  private MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideMainView());
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
