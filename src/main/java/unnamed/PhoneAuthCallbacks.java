package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Callbacks for the steps of a phone number verification.
 */
public abstract class PhoneAuthCallbacks {
    /**
     * Shared logger tagged with the provider name for all callback instances.
     */
    private static final TaggedLogger logger = new TaggedLogger("PhoneAuthProvider");

    /**
     * Notifies that the auto-retrieval of an incoming SMS message has timed out.
     */
    public void onCodeAutoRetrievalTimeOut(String verificationId) {
        TaggedLogger logger = PhoneAuthCallbacks.logger;
        Object[] args = new Object[0];
        LogInstrumentation.i(logger.tag, logger.format("Sms auto retrieval timed-out.", args));
    }

    /**
     * Callback indicating that a verification code was sent.
     */
    public void onCodeSent(String verificationId, ResendToken token) {
    }

    /**
     * Called when the verification is completed.
     */
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    /**
     * Called when an error occurs during the verification process.
     */
    public abstract void onVerificationFailed(VerificationException e);
}
