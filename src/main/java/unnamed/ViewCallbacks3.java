package unnamed;

/**
 * Callbacks for the stages of a load: success, error, loading, refresh, cancel and retry.
 */
public interface ViewCallbacks3 {
    void onSuccess();

    void onError();

    void onLoading();

    void refreshView();

    void onCancel();

    void onRetry();
}
