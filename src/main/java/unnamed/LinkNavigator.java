/*
 * Navigator2 that also offers navigateBack, which takes no arguments and returns nothing.
 */
package unnamed;

public interface LinkNavigator extends Navigator2 {
    void navigateBack();
}
