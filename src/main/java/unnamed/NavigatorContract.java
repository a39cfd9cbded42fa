package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.io.Serializable;

/**
 * The car wash confirmation's routes, as CarWashConfirmationNavigator opens them: the pin flow, Samsung Pay, the
 * error screen, terms and privacy, and the payments flow.
 */
public interface NavigatorContract {
    void goToPinFlow(PinFlowArgs params);

    void goToSamsungPay(ParamFunction<Object, ? extends Serializable> routeParams);

    void goToSomethingWentWrong(ConfigState configState);

    void goToTermsAndPrivacy(TermsAndPrivacyScreenParams termsAndPrivacyParams);

    void goToUsPayments(USPaymentMethodViewModel paymentItem, USPaymentsMode mode);
}
