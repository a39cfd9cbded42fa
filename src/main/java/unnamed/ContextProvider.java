/*
 * Holds a process-wide, synchronized lazy Android Context resolved through Koin from the root
 * scope of the global Koin instance. The Context is looked up on the first getValue call, not when
 * the class loads.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider implements KoinComponent {
    public static final LazyValue contextLazy;

    static {
        // This instance exists only as the KoinComponent the initializer resolves through; its
        // getKoin reads the global Koin context.
        ContextProvider contextProvider = new ContextProvider();
        final class ContextInitializer extends Lambda implements ResultSupplier {
            public ContextInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) contextProvider;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(Context.class), null, null);
            }
        }
        // SYNCHRONIZED mode makes concurrent first reads resolve the Context once.
        contextLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ContextInitializer());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
