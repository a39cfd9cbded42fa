/*
 * Navigator contract that also shows and hides progress and shows an error.
 */
package unnamed;

public interface ProgressView extends Navigator2 {
    void hideProgress();

    void showError();

    void showProgress();
}
