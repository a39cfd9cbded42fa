/*
 * Single shared KoinComponent whose getKoin returns the Koin instance held by GlobalContext, so
 * lookups made through it use the global container.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class ScopeHolder implements KoinComponent {
    public static final ScopeHolder instance = new ScopeHolder();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
