/*
 * Handles the result of loading stored fingerprint credentials for a PinVerificationPresenter. On
 * Success it updates the view and saves the credentials in the presenter together with a
 * completeness flag. It then prepares a decrypt cipher from the password. If that works, the
 * verify fingerprint prompt is shown. Otherwise it shows the fingerprint button, runs the
 * presenter's result use case through its invoker with a null argument, and shows a PIN error. Any
 * result that is not a Success shows the button and the PIN error.
 */
package unnamed;

import com.telnono.fireblade.presentation.payments.pin.fingerprint.PromptFunctionality;
import kotlin.jvm.internal.Lambda;

/**
 * PinVerificationPresenter.handleFingerPrintCredentialsResult: the stored fingerprint credentials.
 */
public final class PinAuthEventHandler extends Lambda implements ValueCallback3 {
    public final PinVerificationPresenter receiver;

    @Override
    public final Object invoke(Object p0) {
        Result result = (Result) p0;
        Preconditions3.checkNotNullParameter(result, "p0");

        PinVerificationPresenter receiver = this.receiver;
        receiver.getClass();
        boolean isSuccess = result instanceof Success;
        boolean complete;
        PinFingerprintView view;
        if (isSuccess) {
            view = receiver.view;
            view.hideProgress();
            view.showSuccess();
            Credentials credentials = (Credentials) ((Success) result).data;
            Preconditions3.checkNotNullParameter(credentials, "<this>");
            boolean hasId;
            if (credentials.username.length() > 0) {
                hasId = true;
            } else {
                hasId = false;
            }

            if (hasId) {
                // Complete only when both username and password are non-empty; a username "a" with
                // an empty password gives false.
                complete = credentials.password.length() > 0;
            } else {
                complete = false;
            }

            receiver.fingerPrintCredentials = new PinCredentials(credentials.username, credentials.password, complete);
            String key = credentials.password;
            if(view.prepareDecryptCipher(key)) {
                view.hideProgress();
                view.showFingerprintPrompt(PromptFunctionality.VERIFY);
            }else{
                view.showFingerprintButton();
                receiver.invoker.execute(receiver.resultUseCase, null);
                view.showPinError();
            }
        } else {
            view = receiver.view;
            view.showFingerprintButton();
            view.showPinError();
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Only receiver is kept; the other arguments are accepted but not used.
     */
    public PinAuthEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = (PinVerificationPresenter) receiver;
    }
}
