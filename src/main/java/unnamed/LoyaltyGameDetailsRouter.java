package unnamed;

/**
 * The screens LoyaltyGameDetailsNavigator opens for its presenter.
 */
public interface LoyaltyGameDetailsRouter {
    void goToLoyaltyGameWebView(LoyaltyGameWebViewParams params);

    void goToNoInternetConnection();

    void goToSomethingWentWrong(ConfigState configState);
}
