/*
 * Shows the no-connection screen, passing the current ConfigToggle value to the view on each
 * start, and navigates back when close is clicked.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

public final class FeatureFlagViewModel extends BaseRouterFragment<NoInternetConnectionNavigator> {
    public final NoInternetView presenter;
    public final NavigationController navigator;

    public FeatureFlagViewModel(NoInternetView presenter, NavigationController navigator, NoInternetConnectionNavigator presentationEnvironment, SelectBuilder telemetry) {
        super(presentationEnvironment, telemetry);
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final void onStart() {
        // Looks up ConfigToggle in this object's own Koin scope if it is a KoinScopeComponent, and
        // otherwise in the root scope of the global Koin context, with no qualifier or parameters.
        boolean enabled = ((ConfigToggle) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null)).isEnabled();
        // Runs on every onStart, so the presenter always receives the current toggle value.
        presenter.showNoConnection(enabled);
    }

    public final void onCloseClick() {
        navigator.navigateBack();
    }
}
