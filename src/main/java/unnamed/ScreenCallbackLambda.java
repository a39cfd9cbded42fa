/*
 * One-argument callback whose behaviour depends on kind. Kind 0 passes a String to
 * createPinEntered on a BiometricPaymentController; any other kind treats the argument as an
 * OperationResult for a SubscriptionTermsPresenter. target must match the type its kind expects,
 * or the cast throws ClassCastException. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import kotlin.jvm.internal.Lambda;

public final class ScreenCallbackLambda extends Lambda implements UnaryFunction {
    /**
     * Only 0 is singled out; every other value, negative ones included, takes the terms-result
     * branch.
     */
    public final int kind;
    public final Object target;

    public ScreenCallbackLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 (the create-PIN screen's verify entry) is BiometricPaymentController.createPinEntered(String).
            case 0:
                ((BiometricPaymentController) this.target).createPinEntered((String) obj);
                return UnitValue.INSTANCE;
            default: {
                OperationResult result = (OperationResult) obj;
                Preconditions3.checkNotNullParameter(result, "result");
                SubscriptionTermsPresenter presenter = (SubscriptionTermsPresenter) this.target;
                // The progress indicator is dismissed before the outcome is checked, so it closes
                // on success and failure alike.
                presenter.progress.dismiss();
                boolean isSuccess = result instanceof Success;
                ScreenView screenView = presenter.view;
                // A Success opens the terms with the localized title, the URL from the result's
                // TermsDocument data and the CAR_WASH_SUBSCRIPTIONS_TERMS screen value. Any other
                // result shows an error built from the three error string resources.
                if (isSuccess) {
                    ((SubscriptionTermsView) screenView).openTerms(
                            ((StringResolver) TermsResources.stringResolver.getValue())
                                    .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_title),
                            ((TermsDocument) ((Success) result).data).url,
                            LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS);
                } else {
                    ((SubscriptionTermsView) screenView).showError(new ConfigState(false,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_title,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_subtitle,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_ok_button, 8));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
