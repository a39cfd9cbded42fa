package unnamed;

/**
 * The screens CarWashHelpNavigator opens for its presenter.
 */
public interface CarWashNavigatorContract {
    void goToCarWashFaq();

    void goToCarWashWeb();

    void goToHelpCenter(String helpCenterUrl);

    void goToTutorials();
}
