/*
 * Methods a view provides for this SSO widget flow: showing a loader, a dialog or a payment-method
 * state, and starting a flow from a deep-link result. It also takes success, retry, logout and
 * dismissal calls.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

public interface SsoWidgetView extends Navigator2 {
    void dismiss();

    void onLogout();

    void onRetry();

    void onSuccess();

    void showDialog(String title, String message);

    void showLoader();

    void showState(USPaymentMethodViewModel viewModel);

    void startFlow(DeepLinkResult deepLinkResult, SSOWidgetFlow flow);
}
