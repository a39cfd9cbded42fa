/*
 * Callback contract for enabled, visible and loading flags, plus start, stop and reset events.
 */
package unnamed;

public interface ActionCallback2 {
    void setEnabled(boolean enabled);

    void onStart();

    void onStop();

    void setVisible(boolean visible);

    void setLoading(boolean loading);

    void onReset();

}
