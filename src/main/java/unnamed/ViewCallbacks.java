/*
 * Extends BaseView with ten callbacks a view implements for progress, loading, lifecycle,
 * settings, close and error notifications.
 */
package unnamed;

public interface ViewCallbacks extends BaseView {
    void onDismiss2();

    void onRetry2();

    void onShowProgress();

    void onHideProgress();

    void onOpenSettings();

    void onClose();

    void setLoading(boolean loading);

    void onResume();

    void onPause();

    void onError();
}
