package unnamed;

/**
 * The unlink car washes screen: its dialog built for the loading state, the screen view and the
 * button tap tracked, and the screen closed.
 */
public interface LoadingCallbacks {
    void onDismiss();

    void trackScreenView();

    void closeView();

    void setLoading(boolean z);
}
