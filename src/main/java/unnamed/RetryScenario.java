package unnamed;

/** The splash has to run its scenario again. */
public final class RetryScenario extends SplashScenario {
    public static final RetryScenario INSTANCE = new RetryScenario();
}
