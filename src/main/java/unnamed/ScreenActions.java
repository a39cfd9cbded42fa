/*
 * Callbacks a screen raises for back, map moves, refresh, retry and tab selection.
 */
package unnamed;

public interface ScreenActions {
    void onBack();

    void onMapMoved(double d, double d2);

    void onRefresh();

    void onRetry();

    void onTabSelected(int i);
}
