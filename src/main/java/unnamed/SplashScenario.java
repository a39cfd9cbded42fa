package unnamed;

/**
 * Where the splash screen leads: the welcome screen, the terms to reaccept, market selection, the
 * signed-in home or the default path. Each outcome is a subclass.
 */
public abstract class SplashScenario {
}
