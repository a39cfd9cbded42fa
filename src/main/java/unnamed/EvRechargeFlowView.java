package unnamed;

/**
 * The EV recharge flow's host screen (EvRechargeFlowActivity) as its presenter sees it: shows
 * messages, opens links, hands over the flow's launch data and container, and runs the payment
 * authorization.
 */
public interface EvRechargeFlowView {
    void showMessage(String message);

    void openUrl(String url);

    EvRechargeFlowParams getFlowData();

    void showCreatePinMessage();

    void requestAuthorization(LoadListener listener, String authorization);

    int getFragmentContainerId();
}
