/*
 * A BaseView that can also receive a route event as a StationViewModel together with a boolean
 * flag.
 */
package unnamed;

public interface UpdatableView extends BaseView {
    void onRouteEvent(StationViewModel routeEvent, boolean flag);
}
