/*
 * Navigator that adds a navigateBack action to the Navigator2 contract.
 */
package unnamed;

public interface ScreenNavigator4 extends Navigator2 {
    void navigateBack();
}
