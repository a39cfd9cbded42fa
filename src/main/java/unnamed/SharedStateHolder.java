/*
 * Holds one BuildVersionCompat, created once at class initialization and shared by every caller.
 */
package unnamed;

public final class SharedStateHolder {
    public static final BuildVersionCompat sharedState = new BuildVersionCompat();
}
