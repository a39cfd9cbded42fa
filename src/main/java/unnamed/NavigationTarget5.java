package unnamed;

/**
 * The screens NavigationRouter5 opens for its presenter.
 */
public interface NavigationTarget5 {
    void openOutdoorPaymentsTutorial();

    void openEvPaymentsTutorial();

    void openIndoorPaymentsTutorial();
}
