package modules;

import dagger.Module;

/**
 * The splash screen takes nothing from the graph.
 */
@Module
public class SplashModule {
}
