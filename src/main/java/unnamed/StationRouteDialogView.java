/*
 * Screen contract for showing loading, closing, a map position and a station's route.
 */
package unnamed;

public interface StationRouteDialogView extends BaseView {
    void showLoading();

    void hideLoading();

    void close();

    void showLocation(double lat, double lng);

    void showRoute(Station event);
}
