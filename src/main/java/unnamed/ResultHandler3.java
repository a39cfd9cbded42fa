/*
 * Handles one Result callback for a payment-related presenter; caseIndex picks which presenter
 * host is cast to and how success and failure are handled. Case 0 opens the car wash subscription
 * terms or shows a generic error, case 1 handles a PayPal registration, and any other index shows
 * a fetched payment method or an error on the payments screen. Each branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler3 extends Lambda implements ValueCallback3 {
    public final int caseIndex;
    public final BaseRouterFragment host;

    /**
     * Arity 1 marks invoke as taking one argument; the host must be the presenter type that the
     * chosen caseIndex casts to.
     */
    public ResultHandler3(BaseRouterFragment baseRouterPresenter, int i) {
        super(1);
        this.caseIndex = i;
        this.host = baseRouterPresenter;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.caseIndex) {
            case 0:
                Result result2 = (Result) result;
                Preconditions3.checkNotNullParameter(result2, "result");
                boolean z = result2 instanceof Success;
                PaymentMethodsPresenter paymentMethodsPresenter = (PaymentMethodsPresenter) this.host;
                if (z) {
                    LegalScreenNavigator legalScreenNavigator = paymentMethodsPresenter.navigator;
                    String string = ((ResourceProvider) MsalProvider.instance.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_title);
                    // The title comes from string resources, while the URL comes from the
                    // LegalLinkData carried by the Success.
                    String url = ((LegalLinkData) ((Success) result2).data).url;
                    LegalScreen legalScreen = LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS;
                    legalScreenNavigator.openLegalScreen(string, url, legalScreen);
                } else {
                    // Any non-Success result shows the generic error message instead of opening
                    // the terms.
                    paymentMethodsPresenter.paymentRepository.showError(GenericErrorProvider.INSTANCE.getMessage());
                }
                return UnitValue.INSTANCE;
            case 1:
                Result result3 = (Result) result;
                Preconditions3.checkNotNullParameter(result3, "it");
                boolean z2 = result3 instanceof Success;
                PayPalPresenter payPalPresenter = (PayPalPresenter) this.host;
                if (z2) {
                    String nonce = ((KrakenRegistration) ((Success) result3).data).nonce;
                    payPalPresenter.getClass();
                    // the lateinit nonce is read before it was ever set
                    Preconditions3.throwUninitializedPropertyAccessException("payPalAccountNonce");
                    throw null;
                }
                // On failure the screen goes back first, then the failure is recorded in
                // analytics.
                payPalPresenter.navigator.goBack();
                payPalPresenter.analytics.trackFailure();
                return UnitValue.INSTANCE;
            default:
                Result paymentMethodResult = (Result) result;
                Preconditions3.checkNotNullParameter(paymentMethodResult, "paymentMethodResult");
                boolean z3 = paymentMethodResult instanceof Success;
                // obj is left null unless a payment method was shown, so the check below covers
                // failures and a Success whose data is null alike.
                Object obj = null;
                Success success;
                if (z3) {
                    success = (Success) paymentMethodResult;
                } else {
                    success = null;
                }
                PaymentsPresenter paymentsPresenter = (PaymentsPresenter) this.host;
                if (success != null) {
                    PaymentMethodDto paymentMethodDto = (PaymentMethodDto) success.data;
                    if (paymentMethodDto != null) {
                        paymentsPresenter.loader.hide();
                        PaymentsView paymentsView = paymentsPresenter.view;
                        // The origin flow's enum name is passed as a string along with the payment
                        // method.
                        paymentsView.showFuelItem(paymentMethodDto, paymentsView.getOriginFlow().name());
                        obj = UnitValue.INSTANCE;
                    }
                }
                // In both the failure and the null-data cases the loader is hidden before the
                // error label is set, so the screen never stays stuck on loading.
                if (obj == null) {
                    paymentsPresenter.loader.hide();
                    paymentsPresenter.view.setNameVisible("unknown_error", false);
                }
                return UnitValue.INSTANCE;
        }
    }
}
