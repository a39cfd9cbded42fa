/*
 * Pairs an enabled flag with a synchronized lazy value that, through ScopeLazyInitializer,
 * resolves a StringResolver from Koin on first read, using the global Koin instance from getKoin()
 * when no own scope exists.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LazyScopeHolder implements KoinComponent {
    public final boolean enabled;
    public final LazyValue scopeLazy;

    public LazyScopeHolder(boolean enabled) {
        this.enabled = enabled;
        this.scopeLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLazyInitializer(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
