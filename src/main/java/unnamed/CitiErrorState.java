/*
 * Error state that carries a payment error code and fixed string-resource ids for title, body,
 * retry, cancel and contact text, with retry and cancel both shown. Showing the screen turns the
 * code into a support phone number, which goes to the view's showMessage. Going back uses the
 * shared ErrorState default.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class CitiErrorState extends ErrorState {
    public final int bodyRes;
    public final int cancelRes;
    public final int contactRes;
    public final String errorCode;
    public final int retryRes;
    /**
     * Both flags are fixed at true and are read back through isVisible and isEnabled.
     */
    public final boolean showRetry = true;
    public final boolean showCancel = true;
    public final int titleRes;

    public CitiErrorState(String errorCode2) {
        // A null code throws here, which keeps the String switch in showScreen from failing on
        // null.
        Intrinsics.checkNotNullParameter(errorCode2, "errorCode");
        this.errorCode = errorCode2;
        this.titleRes = R.string.payments_error_citi_general_title;
        this.bodyRes = R.string.payments_error_citi_general_body;
        this.retryRes = R.string.payments_error_citi_retry;
        this.cancelRes = R.string.payments_error_citi_cancel;
        this.contactRes = R.string.payments_error_citi_contact;
    }

    @Override
    public final void showScreen(PaymentsView paymentsFlow, String screenName) {
        String tel;
        Intrinsics.checkNotNullParameter(paymentsFlow, "paymentsFlow");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Support line for the given error code; other codes show nothing
        switch (this.errorCode) {
            case "855":
                tel = "1-800-555-0100";
                break;
            case "858":
                tel = "1-800-555-0199";
                break;
            case "859":
                tel = "1-800-555-0100";
                break;
            default:
                return;
        }
        paymentsFlow.showMessage(tel);
    }

    @Override
    public final int getCount() {
        return this.contactRes;
    }

    @Override
    public final int getCurrentStep() {
        return this.retryRes;
    }

    @Override
    public final int getIndex() {
        return this.bodyRes;
    }

    @Override
    public final int getPosition() {
        return this.cancelRes;
    }

    @Override
    public final int getStepCount() {
        return this.titleRes;
    }

    @Override
    public final boolean isEnabled() {
        return this.showCancel;
    }

    @Override
    public final boolean isVisible() {
        return this.showRetry;
    }

    @Override
    public final void navigateBack(PaymentsView paymentsFlow, String screenName) {
        Intrinsics.checkNotNullParameter(paymentsFlow, "paymentsFlow");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Leaving this screen does nothing specific to this error.
        ErrorState.navigateBackDefault(paymentsFlow, screenName);
    }
}
