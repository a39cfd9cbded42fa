package unnamed;

/**
 * The screens HelpNavigator opens for its presenter.
 */
public interface HelpScreens {
    void goToNoInternetConnection();

    void goToQuestions(Faq faq);

    void goToSomethingWentWrong();
}
