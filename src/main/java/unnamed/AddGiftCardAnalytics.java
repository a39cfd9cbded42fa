/*
 * Callbacks for shown, hidden, dismissed and retry events.
 */
package unnamed;

public interface AddGiftCardAnalytics {
    void onDismissed();

    void onHidden();

    void onRetry();

    void onShown();
}
