package unnamed;

/**
 * The payment code step's view as its presenter (PaymentOtpVerificationPresenter) drives it. Declared nowhere
 * in the sources; written from PaymentOtpVerificationFragment, which implements it: the session and
 * channel the code was sent for (the screen's arguments), the continue button's loader and state,
 * and the code field.
 */
public interface PaymentOtpView {
    String getSessionId();

    String getChannelMode();

    String getChannelId();

    void setLoading(boolean isLoading);

    void enableSubmit();

    void disableSubmit();

    void clearInput();
}
