package unnamed;

/**
 * Screen callbacks for dismissing and for switching between content and error states.
 */
public interface ViewCallbacks5 {
    void dismiss();

    void showContent();

    void showError();
}
