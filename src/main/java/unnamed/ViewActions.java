package unnamed;

/**
 * Callbacks a view exposes for car wash transaction actions.
 */
public interface ViewActions {
    // The car wash completion step (CarWashCompletionFragment) is the view; its presenter (SettingsLoader) calls onShow
    // with the order's details, and onClose, onHide and onRefresh as it resumes, which no source of this version says
    // what they show; nothing calls the others.

    void onShow(CarWashTransactionDetails carWashTransactionDetails);

    default void onHide() {
    }

    default void onRetry() {
    }

    default void onReset() {
    }

    default void onDismiss() {
    }

    default void onRefresh() {
    }

    default void onClose() {
    }

    default void onClick() {
    }

    default void onBind() {
    }

}
