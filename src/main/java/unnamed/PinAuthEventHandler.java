package unnamed;

import com.telnono.fireblade.presentation.payments.pin.fingerprint.PromptFunctionality;

public final class PinAuthEventHandler extends Qg0 implements lg0 {

    @Override
    public final Object invoke(Object p0) {
        Result result = (Result) p0;
        lt0.h(result, "p0");

        PinViewModel receiver = (PinViewModel) this.b_3;
        receiver.getClass();
        // Any result other than Success is treated as a failure: go home and show the PIN error.
        boolean isSuccess = result instanceof Success;
        boolean complete;
        View view;
        if (isSuccess) {
            view = receiver.view;
            view.hideProgress();
            view.showSuccess();
            Credentials credentials = (Credentials) ((Success) result).data;
            lt0.h(credentials, "<this>");
            boolean hasId;
            // Credentials count as complete only when both id and key are non-empty.
            if (credentials.id.length() > 0) {
                hasId = true;
            } else {
                hasId = false;
            }

            if (hasId) {
                complete = credentials.key.length() > 0;
            } else {
                complete = false;
            }

            receiver.fingerPrintCredentials = new PinCredentials(credentials.id, credentials.key, complete);
            String key = credentials.key;
            // A valid stored key leads to the fingerprint verify prompt; otherwise the user is
            // sent home, the use case runs and the PIN error appears.
            if(view.isValidPin(key)) {
                view.hideProgress();
                view.showFingerprintPrompt(PromptFunctionality.VERIFY);
            }else{
                view.navigateToHome();
                receiver.useCase.execute(receiver.resultUseCase, null);
                view.showPinError();
            }
        } else {
            view = receiver.view;
            view.navigateToHome();
            view.showPinError();
        }

        return UnitValue.INSTANCE;
    }

    public PinAuthEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
