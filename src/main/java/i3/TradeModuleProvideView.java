package i3;

import javax.inject.Provider;

import contract.OrderView;
import dagger.internal.DaggerGenerated;
import modules.TradeModule;

@DaggerGenerated
public final class TradeModuleProvideView {
  public static Provider<OrderView.Listener> provide(TradeModule module) {
    return () -> module.provideView();
  }
}
