/*
 * Gives the EV recharge code one ShellBuildConfigContract resolved from Koin and shared through
 * the static buildConfig field. The lookup runs the first time the value is read, so Koin must be
 * started by then.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class EvRechargeBuildConfigHolder implements KoinComponent {
    public static final LazyValue buildConfig;

    static {
        // The instance exists only as the KoinComponent to resolve through; it is no
        // ScopedComponent, so the root scope serves the lookup.
        EvRechargeBuildConfigHolder instance = new EvRechargeBuildConfigHolder();
        // Resolves the build config from the component's own scope, else from the root scope
        final class BuildConfigProvider extends Lambda implements ResultSupplier {
            public BuildConfigProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) instance;
                return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.factory.getKotlinClass(ShellBuildConfigContract.class), null, null);
            }
        }
        // SYNCHRONIZED makes concurrent first reads resolve the config only once.
        buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigProvider());
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext fails here when no Koin application has been started.
        return GlobalContext.INSTANCE.get();
    }
}
