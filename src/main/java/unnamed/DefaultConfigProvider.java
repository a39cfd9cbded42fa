/*
 * Singleton Koin component whose getKoin returns the global Koin container, so dependency lookups
 * made through it resolve against the application-wide context.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DefaultConfigProvider implements KoinComponent {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    @Override
    public final Koin getKoin() {
        // The result comes entirely from GlobalContext.INSTANCE.get().
        return GlobalContext.INSTANCE.get();
    }
}
