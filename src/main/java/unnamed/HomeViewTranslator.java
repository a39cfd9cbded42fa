package unnamed;

/**
 * The home screen as its presenter sees it (named by HomeFactory, which casts the screen to it;
 * declared nowhere, written from PaymentMethodsPresenter and the home's lambdas, its callers).
 */
public interface HomeViewTranslator {
    boolean isMethodsLoaded();

    boolean isPayPalDefaultPending();

    boolean isConnected();

    USPaymentMethodViewModel getPaymentMethod();

    void showCarWashOption();

    void hideCarWashOption();

    void showOutage();

    void showBottomSheet(ShellBottomSheetViewModel sheet);

    void hideProgress();

    void hideLoading();

    void reload();

    void setMoreBadgeVisible(boolean visible);

    void showVocSurvey(RatingData ratingData);

    void save(PromotionalContentData promotionalContentData);
}
