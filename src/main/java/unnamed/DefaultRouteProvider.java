/*
 * Stateless singleton that lets Koin-aware code reach the global Koin container. getKoin reads
 * GlobalContext on each call, so Koin must already be started.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultRouteProvider implements KoinComponent {
    public static final DefaultRouteProvider INSTANCE = new DefaultRouteProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
