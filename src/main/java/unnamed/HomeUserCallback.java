package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home tab's signed-in user (its resume read, LocalPolicyFetcher's stored user): the user's first name
 * shown on the tab. The home's case of ActionInvoker (2), whose other cases are other screens'.
 */
public final class HomeUserCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public HomeUserCallback(HomePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        Preconditions3.checkNotNullParameter(result, "it");
        // Failure results are ignored and nothing is shown.
        if (result instanceof Success) {
            SsoUser user = (SsoUser) ((Success) result).data;
            presenter.view.show(user.profile.firstName);
        }
        return UnitValue.INSTANCE;
    }
}
