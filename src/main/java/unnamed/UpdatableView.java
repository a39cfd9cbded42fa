package unnamed;

/**
 * A view that can receive route events.
 */
public interface UpdatableView extends BaseView {
    void onRouteEvent(RouteEvent routeEvent, boolean flag);
}
