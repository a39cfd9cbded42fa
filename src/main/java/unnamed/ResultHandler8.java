/*
 * A one-argument callback that reacts to an email validation result for a password registration
 * view model. A valid email runs onSuccess. An invalid email hides loading, runs the optional
 * failure callback and marks the email invalid. Any non-Success result only hides loading and
 * dismisses the keyboard.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler8 extends Lambda implements ValueCallback3 {
    public final ResultSupplier<UnitValue> onSuccess;
    public final PasswordRegistrationViewModel owner;
    public final ResultSupplier<UnitValue> onFailure;

    public ResultHandler8(OnSuccessAction onSuccess, PasswordRegistrationViewModel owner, ResultSupplier onFailure) {
        // Arity 1 matches the single result argument that invoke receives.
        super(1);
        this.onSuccess = onSuccess;
        this.owner = owner;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object result) {
        Result it = (Result) result;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean z = it instanceof Success;
        PasswordRegistrationViewModel passwordRegistrationViewModel = this.owner;
        if (z) {
            // A Success is expected to carry an EmailValidationState; any other payload throws
            // ClassCastException.
            if (((EmailValidationState) ((Success) it).data).isValid) {
                this.onSuccess.invoke();
            } else {
                passwordRegistrationViewModel.viewContract.hideLoading();
                ResultSupplier<UnitValue> resultSupplier = this.onFailure;
                // onFailure is optional, so it runs only when one was supplied.
                if (resultSupplier != null) {
                    resultSupplier.invoke();
                }
                passwordRegistrationViewModel.viewContract.setEmailValid(false);
            }
        } else {
            // On a failed result, email validity is left untouched and neither callback runs.
            passwordRegistrationViewModel.viewContract.hideLoading();
            passwordRegistrationViewModel.dismissKeyboard();
        }
        return UnitValue.INSTANCE;
    }
}
