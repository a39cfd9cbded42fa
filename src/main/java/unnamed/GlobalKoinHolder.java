package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Singleton that hands out the global Koin instance.
 */
public final class GlobalKoinHolder implements KoinComponent {
    public static final GlobalKoinHolder INSTANCE = new GlobalKoinHolder();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
