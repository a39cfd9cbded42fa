package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Single shared Koin component whose getKoin returns the global Koin context, so dependencies
 * resolve from the application-wide container.
 */
public final class StaticDefaultsProvider implements KoinComponent {
    public static final StaticDefaultsProvider INSTANCE = new StaticDefaultsProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
