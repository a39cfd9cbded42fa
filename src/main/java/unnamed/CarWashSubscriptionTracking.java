package unnamed;

/** Analytics of car wash subscriptions: subscribing, the detail screen and the cancellation flow. */
public interface CarWashSubscriptionTracking {
    void trackSubscribeClick();

    void trackSubscriptionDetailScreen();

    void trackTermsClick();

    void trackCancelSubscriptionClick();

    void trackCancelSubscriptionScreen();

    void trackCancelButton();

    void trackCancelDialog(boolean cancelConfirmed);

    void trackCancellationConfirmed();

    void trackCancellationDone();

    void trackCancellationError();

    void trackCancellationErrorOk();
}
