/*
 * Exposes one shared LoyaltyChecker that resolves its dependencies through Koin. Two values are
 * created lazily, under synchronization, on first use. INSTANCE is declared first, so it is
 * already set when the initializers receive it. isOldReceiptsEnabled looks up
 * DynamicConfigurationContract again on every call, from the component's own scope when it has one
 * and from the global root scope otherwise.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty;

import kotlin.LazyThreadSafetyMode;

public final class LoyaltyChecker
        implements KoinComponent {

    public static final LoyaltyChecker INSTANCE = new LoyaltyChecker();

    public static final LazyValue configLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigLazyInitializer(INSTANCE));
    public static final LazyValue sessionLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionLazyInitializer(INSTANCE));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final StringResolver getConfig() {
        // The first call runs the initializer, and later calls reuse its result.
        return (StringResolver) this.configLazy.getValue();
    }

    public final boolean isOldReceiptsEnabled() {
        final DynamicConfigurationContract dynamicConfigurationContract = (DynamicConfigurationContract) (((Object) this instanceof ScopedComponent
                ? ((ScopedComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.INSTANCE.kotlinClass(DynamicConfigurationContract.class), null, null));
        final Loyalty loyalty = dynamicConfigurationContract.getLoyalty();
        if (loyalty != null) {
            final Boolean areOldReceiptsEnabled = loyalty.getAreOldReceiptsEnabled();
            if (areOldReceiptsEnabled != null) {
                return (boolean) areOldReceiptsEnabled;
            }
        }
        // A missing loyalty section and a null flag both count as disabled.
        return false;
    }
}
