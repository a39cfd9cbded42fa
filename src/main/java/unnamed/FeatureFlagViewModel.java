package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;

public final class FeatureFlagViewModel extends BaseRouterFragment<Object> {
    public final FeatureFlagPresenter presenter;
    public final ProfileActions navigator;

    public FeatureFlagViewModel(FeatureFlagPresenter presenter, ProfileActions navigator, NavigationLauncher3 presentationEnvironment, SelectBuilder telemetry) {
        super(presentationEnvironment, telemetry);
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final void onViewReady() {
        // Resolves ConfigToggle from this object's own Koin scope if it has one, otherwise from
        // the root scope. Koin throws if ConfigToggle has no definition.
        boolean enabled = ((ConfigToggle) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null)).isEnabled();
        // Runs on every onViewReady, so the presenter always receives the current toggle value.
        presenter.setFeatureEnabled(enabled);
    }

    @Override
    public final void onResume() {
        navigator.navigateBack();
    }
}
