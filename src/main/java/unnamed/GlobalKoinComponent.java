/*
 * Singleton KoinComponent that looks up the Koin container in GlobalContext on every getKoin call,
 * so Koin must already be started.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class GlobalKoinComponent implements KoinComponent {
    public static final GlobalKoinComponent INSTANCE = new GlobalKoinComponent();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
