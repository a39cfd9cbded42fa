/*
 * A singleton KoinComponent whose getKoin returns the globally started Koin instance. Koin must be
 * started before getKoin is called.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultSchedulerProvider implements KoinComponent {
    public static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
