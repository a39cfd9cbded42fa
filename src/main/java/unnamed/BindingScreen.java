package unnamed;

/**
 * Screen contract: report its back click and its view.
 */
public interface BindingScreen {
    void trackBackClicked();

    void trackScreenView();
}
