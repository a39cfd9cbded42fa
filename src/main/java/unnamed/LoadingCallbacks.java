package unnamed;

/**
 * Callbacks for the lifecycle and loading state of a loading indicator.
 */
public interface LoadingCallbacks {
    void onDismiss();

    void onStart();

    void onStop();

    void setLoading(boolean z);
}
