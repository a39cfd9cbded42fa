/*
 * Singleton Koin component that exposes a lazily created StringResolver and reads the
 * new-transaction switch from the StaticConfigurationContract registered in Koin. The resolver is
 * created once, under synchronization, on the first getService call. The switch is looked up again
 * on every call.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class StaticConfigurationHolder implements KoinComponent {
    public static final StaticConfigurationHolder INSTANCE = new StaticConfigurationHolder();

    /**
     * Declared after INSTANCE, so the initializer receives a holder that has already been
     * constructed rather than null.
     */
    public static final LazyValue lazyHolder = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyInitializer(INSTANCE));

    public static StringResolver getService() {
        return (StringResolver) lazyHolder.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final boolean isNewTransactionEnabled() {
        // Uses this object's scope when it is a ScopeHolder2 and otherwise the global root scope,
        // and resolves the contract anew each time.
        return
                ((StaticConfigurationContract) ((Object) this instanceof ScopeHolder2
                        ? ((ScopeHolder2) (Object) this).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.ReflectionHelper.classReference(StaticConfigurationContract.class),
                        null, null))
                        .isNewTransactionAndReceiptsEnabled();
    }
}
