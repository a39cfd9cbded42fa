/*
 * Declares view callbacks for navigation, loading state, refresh, dismissal and retry.
 */
package unnamed;

public interface ViewCallbacks6 {
    void onBackPressed();

    void onSkip();

    void onFinish();

    void setLoading(boolean isLoading);

    void onRefresh();

    void onDismiss();

    void onRetry();
}
