package unnamed;

/**
 * Hears the end of a PIN authorization: the PIN token, or the failure. The sources name it
 * AsyncLoader.LoadListener; AsyncLoader itself is a copy of the PayPal browser flow that stays
 * out. Written from its implementations (ViewModelCallback) and users (the EV recharge flow).
 */
public interface LoadListener {
    void onSuccess(String pinToken);

    void onFailure(Exception exc);
}
