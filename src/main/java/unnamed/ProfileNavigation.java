/*
 * Names the screens the More tab can open, one for each row kind plus the no-connection and
 * two-factor info screens; the FAQ, help and live chat screens take HttpParams.
 */
package unnamed;

/**
 * The screens ProfileNavigator opens for its presenter.
 */
public interface ProfileNavigation {
    void goToAppTour();

    void goToCarWash();

    void goToCarWashCodes();

    void goToEditProfile();

    void goToEvFaqs(HttpParams httpParams);

    void goToEGiftCard();

    void goToHelp(HttpParams httpParams);

    void goToLegal();

    void goToLiveChat(HttpParams httpParams);

    void goToLoyaltyProgramsOverview();

    void goToNewTransactions();

    void goToNoInternetConnection();

    void goToPaymentMethods();

    void goToReceipts();

    void goToSettings();

    void goToTutorialVideos();

    void goToTwoFactorInfo();
}
