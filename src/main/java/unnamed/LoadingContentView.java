/*
 * View contract for switching between a loading indicator and the loaded content.
 */
package unnamed;

public interface LoadingContentView extends BaseView {

    void showLoading();

    void hideLoading();

    void showContent();

}
