/*
 * Adapts a two-argument callback into a close-button analytics event: both arguments are cast to
 * strings, null-checked, and handed to the presenter's analytics tracker.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AnalyticsCloseListener extends Lambda implements BinaryFunction {
    public final CarWashStationPresenter presenter;

    public AnalyticsCloseListener(CarWashStationPresenter carWashStationPresenter) {
        super(2);
        this.presenter = carWashStationPresenter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts throw ClassCastException for non-string arguments; the first argument is the
        // screen name and the second the close action.
        String analyticScreenName = (String) o;
        String closeButtonAction = (String) o1;
        Preconditions3.checkNotNullParameter(analyticScreenName, "analyticScreenName");
        Preconditions3.checkNotNullParameter(closeButtonAction, "analyticsCloseButtonAction");
        this.presenter.analyticsTracker.trackCloseButtonAction(analyticScreenName, closeButtonAction);
        return UnitValue.INSTANCE;
    }
}
