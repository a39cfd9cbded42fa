/*
 * Callback interface for station detail events, completion and status changes.
 */
package unnamed;

public interface StationDetailAnalytics {
    void onEvent(String eventType, String successOrErrorUrl);

    void onFinished();

    void onStatusChanged(String status, String type);
}
