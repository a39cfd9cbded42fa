/*
 * A callback interface with a single onRefresh method, for objects that react to a refresh.
 */
package unnamed;

public interface Refreshable {
    void onRefresh();
}
