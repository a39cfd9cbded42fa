/*
 * Interface for objects that hand out the application's Component.
 */
package unnamed;

public interface ComponentHolder {
    Component getAppComponent();
}
