package unnamed;

/**
 * View callbacks for a load cycle: start, stop, error with its payload, and retry.
 */
public interface ResultListener extends BaseView {
    void onStart();

    void onStop();

    void onError(Faq dto);

    void onRetry();
}
