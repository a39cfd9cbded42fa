/*
 * Marker view type that adds nothing to BaseView.
 */
package unnamed;

public interface CompositeMarker extends BaseView {
}
