/*
 * Screen callbacks for switching between a loading indicator and the content.
 */
package unnamed;

public interface LoadingView4 {

    void showLoading();

    void showContent();
}
