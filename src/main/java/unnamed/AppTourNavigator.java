package unnamed;

/**
 * The screens AppTourNavigatorImpl opens for its presenter.
 */
public interface AppTourNavigator {
    void openOutdoorPaymentsTutorial();

    void openEvPaymentsTutorial();

    void openIndoorPaymentsTutorial();
}
