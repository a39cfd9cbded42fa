package unnamed;

/** The splash leads to home. */
public final class NavigateHomeScenario extends SplashScenario {
    public static final NavigateHomeScenario INSTANCE = new NavigateHomeScenario();
}
