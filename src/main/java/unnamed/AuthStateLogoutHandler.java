/*
 * Callback run with the outcome of a logout request. Only a Success whose LogoutResult reports
 * success has an effect: it records the user as logged out in analytics and passes the presenter's
 * router to the view's logged-out default. Any other result is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.presentation.analytics.AnalyticsAuthenticationState;
import kotlin.jvm.internal.Lambda;

public final class AuthStateLogoutHandler extends Lambda implements Function1 {
    public final BasePresenter<BaseView> $viewModel;

    public AuthStateLogoutHandler(BasePresenter<BaseView> basePresenter) {
        super(1);
        this.$viewModel = basePresenter;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        Preconditions3.checkNotNullParameter(result, "it");
        if (result instanceof Success) {
            // A Success here must carry a LogoutResult, or the cast throws ClassCastException.
            LogoutResult logoutResult = (LogoutResult) ((Success) result).data;
            if (logoutResult.success) {
                BasePresenter<BaseView> viewModel = this.$viewModel;
                AnalyticsTracker value = (AppAnalyticsTracker) viewModel.analytics.getValue();
                String str = logoutResult.userId;
                Preconditions3.checkNotNullParameter(str, "userId");
                value.setAuthenticationState(str, AnalyticsAuthenticationState.LOGGED_OUT);
                BaseView.Defaults.onLoggedOut(viewModel.getRouter());
            }
        }
        // Every path returns the unit value, since Function1 must return something.
        return UnitValue.INSTANCE;
    }
}
