/*
 * Splash scenario without fields, exposed as one shared instance.
 */
package unnamed;

public final class DefaultScenario extends SplashScenario {
    public static final DefaultScenario instance = new DefaultScenario();
}
