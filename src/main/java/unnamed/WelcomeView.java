/*
 * Declares what a welcome screen must do for its caller: show a loader, a deep-link state with a
 * payment method, terms text, results and an SSO widget flow.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

/**
 * The screens WelcomeNavigator opens for its presenter.
 */
public interface WelcomeView {
    void showLoader();

    void showState(DeepLinkResult deepLinkResult, USPaymentMethodViewModel paymentMethodModel);

    void showTermsAndPrivacy(String title, String body);

    void onRetry();

    void dismiss();

    void onSuccess();

    void startFlow(DeepLinkResult deepLinkResult, SSOWidgetFlow flow);

    void onLogout();
}
