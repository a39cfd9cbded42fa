/*
 * Single-argument callback whose kind picks one of four actions on target. Kind 0 stores a payment
 * method on a subscription view model. Kind 1 handles a profile response for the payment methods
 * presenter. Kind 2 toggles password visibility on a password field. Any other kind forwards a
 * verified OTP result. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler6 extends Lambda implements ValueCallback3 {

    /**
     * Values other than 0, 1 and 2 all fall through to the OTP branch.
     */
    public final int kind;
    /**
     * The runtime type of target must match kind. Kind 0 needs SubscriptionDetailViewModel, kind 1
     * needs PaymentMethodsPresenter, kind 2 needs ShellPasswordEditText and any other kind needs
     * OtpPresenter. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ResultHandler6(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {

            case 0:
                // The first item is stored only for a Success with a non-empty items list.
                // Failures and empty lists leave navigator5 unchanged.
                Result result = (Result) arg;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof Success) {
                    TransactionStatus transactionStatus = (TransactionStatus) ((Success) result).data;
                    if (!transactionStatus.items.isEmpty()) {
                        PaymentMethodDto paymentMethodDto = CollectionJoiner.firstOf(transactionStatus.items);
                        ((SubscriptionDetailViewModel) target).navigator5 = paymentMethodDto;
                    }
                }
                return UnitValue.INSTANCE;

            case 1:
                Result result2 = (Result) arg;
                Intrinsics.checkNotNullParameter(result2, "frProfileResponse");
                // A Success adds a select clause that carries the whole result to
                // PaymentMethodsResultCallback. A FuelRewardsErrorState flagged as a network error
                // shows the network error. Any other result shows the default error message.
                if (result2 instanceof Success) {
                    ((PaymentMethodsPresenter) target).selectBuilder.addSelectClause(((PaymentMethodsPresenter) target).useCase, new PaymentMethodsResultCallback((PaymentMethodsPresenter) target, result2, 0));
                } else if (result2 instanceof FuelRewardsErrorState && ((FuelRewardsErrorState) result2).error.networkErrorState) {
                    ((PaymentMethodsPresenter) target).view.showNetworkError();
                } else {
                    ((PaymentMethodsPresenter) target).paymentRepository.showError(ErrorMessageProvider.INSTANCE.defaultMessage());
                }
                return UnitValue.INSTANCE;

            case 2:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ShellPasswordEditText passwordEditText = (ShellPasswordEditText) target;
                // Selection is set from the visibility state before the toggle, so it is enabled
                // while hiding and disabled while showing.
                passwordEditText.setSelectionEnabled(passwordEditText.showingPassword);
                UnitValue maskResult = null;
                // The password is hidden when it is currently shown or when the field is disabled.
                // A disabled field is therefore never revealed.
                if (passwordEditText.showingPassword || !passwordEditText.editTextEnabled) {
                    PasswordMaskManager passwordMaskManager = passwordEditText.getPasswordMaskManager();
                    if (passwordMaskManager != null) {
                        // The mask timer is cancelled and cleared before hiding, so a pending
                        // timer cannot act after the password is hidden.
                        CountDownTimer countDownTimer = passwordMaskManager.timer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        passwordMaskManager.timer = null;
                        passwordMaskManager.passwordView.hidePassword();
                        maskResult = UnitValue.INSTANCE;
                    }
                    // maskResult stays null only when there is no mask manager, and then the field
                    // hides the password itself.
                    if (maskResult == null) {
                        passwordEditText.hidePassword();
                    }
                } else {
                    PasswordMaskManager passwordMaskManager2 = passwordEditText.getPasswordMaskManager();
                    if (passwordMaskManager2 != null) {
                        passwordMaskManager2.passwordView.showPassword();
                        // 10 * 1000 ms is 10 seconds. Because it is passed as both the total time
                        // and the tick interval, the timer runs for 10 seconds with one interval.
                        long duration = 10 * 1000;
                        passwordMaskManager2.timer = new PasswordMaskTimer(passwordMaskManager2, duration, duration).start();
                        maskResult = UnitValue.INSTANCE;
                    }
                    // Without a mask manager, the field shows the password itself and no timer is
                    // started.
                    if (maskResult == null) {
                        passwordEditText.showPassword();
                    }
                }
                EditText editText = passwordEditText.getBinding().editText;
                CharSequence text = passwordEditText.getBinding().editText.getText();
                // This moves the cursor to the end of the text, or to 0 when the text is null.
                editText.setSelection(text != null ? text.length() : 0);
                return UnitValue.INSTANCE;

            default:
                // Only a Success is handled, and its data must be a String. Any other result does
                // nothing.
                Result optVerifyOOBResult = (Result) arg;
                Intrinsics.checkNotNullParameter(optVerifyOOBResult, "response");
                if (optVerifyOOBResult instanceof Success) {
                    SelectBuilder selectBuilder = ((OtpPresenter) target).selectBuilder;
                    // The event is stored on the timer before the timer is added as a select
                    // clause.
                    OtpResultEvent event = new OtpResultEvent(5, null, (String) ((Success) optVerifyOOBResult).data, null);
                    ((OtpPresenter) target).timer.pendingEvent = event;
                    selectBuilder.addSelectClause(((OtpPresenter) target).timer, null);
                }
                return UnitValue.INSTANCE;

        }
    }

}
