/*
 * Screen callbacks for showing and hiding a loading state and for navigating back.
 */
package unnamed;

public interface ScreenCallbacks2 {
    void hideLoading();

    void showLoading();

    void goBack2();
}
