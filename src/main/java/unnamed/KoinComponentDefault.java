/*
 * Stateless KoinComponent singleton whose getKoin reads the global Koin instance from
 * GlobalContext on every call.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class KoinComponentDefault implements KoinComponent {
    public static final KoinComponentDefault INSTANCE = new KoinComponentDefault();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
