/*
 * Subclass of AppResources that fixes the constant DEFAULT_VALUE at zero.
 */
package unnamed;

public final class AppResourcesDefaults extends AppResources {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}
