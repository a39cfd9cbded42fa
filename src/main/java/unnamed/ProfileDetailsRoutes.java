package unnamed;

/**
 * The screens ProfileDetailsNavigator opens for its presenter.
 */
public interface ProfileDetailsRoutes {
    void goToEditProfile();

    void goToNoInternetConnection();

    void goToSecurityProfile();

    void goToDeleteAccount();

    void goToUnlinkCarWashes();

    void goToSomethingWentWrong();

    void goToSplash();
}
