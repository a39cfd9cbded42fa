/*
 * Singleton Koin component that reads the global Koin container and reports whether car wash
 * subscriptions are enabled in the static configuration.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

public final class KoinAccessor implements KoinComponent {
    public static final KoinAccessor INSTANCE = new KoinAccessor();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    // Resolves the static configuration from the component's own scope, or else from the root scope.
    public final boolean isCarWashEnabled() {
        // The class is final and implements only KoinComponent, so the root scope is always used;
        // Koin must be started before this call.
        return ((StaticConfigurationContract) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null))
                .isCarWashSubscriptionEnabled();
    }
}
