/*
 * Singleton Koin component whose getKoin returns the container held by the global Koin context, so
 * lookups go to the app-wide registry.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class DefaultConfigProvider2
implements KoinComponent {
    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
