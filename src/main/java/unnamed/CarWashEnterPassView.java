package unnamed;

/**
 * The enter pass manually screen as its presenter (PresenterLoadTask) and the screen itself drive it.
 */
public interface CarWashEnterPassView {
    void setCodeText(String value);

    void disableSubmit();

    void enableSubmit();

    void showLoading();

    void trackScreenView();
}
