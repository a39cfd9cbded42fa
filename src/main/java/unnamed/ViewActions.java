package unnamed;

/**
 * Callbacks a view exposes for car wash transaction actions.
 */
public interface ViewActions {

    void onShow(CarWashTransactionDetails carWashTransactionDetails);

    void onHide();

    void onRetry();

    void onReset();

    void onDismiss();

    void onRefresh();

    void onClose();

    void onClick();

    void onBind();

}
