/*
 * Singleton Koin component whose getKoin returns the global Koin context, so lookups through it
 * use the app-wide container.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class EmptyDefaultsProvider implements KoinComponent {
    public static final EmptyDefaultsProvider INSTANCE = new EmptyDefaultsProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
