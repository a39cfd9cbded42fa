/*
 * Gives access to an AppNavigator from whatever object implements it.
 */
package unnamed;

public interface HasNavigator {
    AppNavigator getNavigator();
}
