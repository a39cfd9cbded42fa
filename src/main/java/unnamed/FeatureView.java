package unnamed;

/**
 * A screen that shows progress and can be dismissed.
 */
public interface FeatureView extends BaseView {
    void dismiss();

    void hideProgress();

    FeaturePresenter getPresenter();

    void setLoading(boolean z);

    void showProgress();
}
