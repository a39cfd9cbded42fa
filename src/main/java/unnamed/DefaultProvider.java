/*
 * Singleton Koin component that hands out the global Koin container, so code outside injection can
 * look up dependencies through it.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultProvider implements KoinComponent {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Koin getKoin() {
        // Reads the container from GlobalContext on each call, which throws if Koin has not been
        // started.
        return GlobalContext.INSTANCE.get();
    }
}
