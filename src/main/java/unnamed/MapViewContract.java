/*
 * Navigator contract for a map view: start and stop hooks, moving to a latitude and longitude, and
 * attaching a camera listener.
 */
package unnamed;

public interface MapViewContract extends Navigator2 {
    void onStart();

    void onStop();

    void moveTo(double latitude, double longitude);

    void setCameraListener(StationViewModel issueReport);
}
