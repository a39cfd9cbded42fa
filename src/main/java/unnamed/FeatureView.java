/*
 * View contract for a legal-content screen with progress, loading and online state.
 */
package unnamed;

public interface FeatureView extends BaseView {
    void dismiss();

    void hideProgress();

    LegalTitles getLegalTitles();

    boolean isOnline();

    void onLegalReady();

    void setLoading(boolean isLoading);

    void showProgress();
}
