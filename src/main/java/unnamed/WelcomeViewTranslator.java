/*
 * View contract for the welcome screen: progress and loading display, terms, navigation to home or
 * login, rendering, and data getters.
 */
package unnamed;

public interface WelcomeViewTranslator extends BaseView {
    DeepLinkResult getDeepLinkResult();

    void showLoading();

    void navigateToHome();

    void navigateToLogin();

    void showProgress();

    void hideProgress();

    USPaymentMethodViewModel getPaymentMethod();

    void showTerms();

    void render(WelcomeViewModel viewModel);

    TermsAndPrivacy getTermsAndPrivacy();
}
