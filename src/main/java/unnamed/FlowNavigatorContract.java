/*
 * Marker interface that adds nothing to FlowNavigator beyond a distinct type.
 */
package unnamed;

public interface FlowNavigatorContract extends FlowNavigator {
}
