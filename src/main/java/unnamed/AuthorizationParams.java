package unnamed;

/**
 * What LoadAuthorizationRequest sends to check a payment code: the session the code was sent for,
 * the typed code and the channel it came by. Declared nowhere in the sources; written from its
 * callers, the use case and the code step's presenter (PaymentOtpVerificationPresenter).
 */
public final class AuthorizationParams {
    public final String sessionId;
    public final String verificationCode;
    public final String channelMode;

    public AuthorizationParams(String sessionId, String verificationCode, String channelMode) {
        this.sessionId = sessionId;
        this.verificationCode = verificationCode;
        this.channelMode = channelMode;
    }
}
