/*
 * A single shared Koin component whose getKoin hands back the container held by Koin's global
 * context rather than one of its own.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class DefaultDispatcherProvider implements KoinComponent {

    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
