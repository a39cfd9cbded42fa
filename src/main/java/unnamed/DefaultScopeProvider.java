package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Singleton that exposes the shared global Koin container to callers outside a component.
 */
public final class DefaultScopeProvider implements KoinComponent {
    public static final DefaultScopeProvider INSTANCE = new DefaultScopeProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
