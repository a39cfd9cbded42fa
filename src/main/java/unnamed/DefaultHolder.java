/*
 * Singleton Koin component whose lookups always go through the global Koin context, which must
 * already be started.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultHolder implements KoinComponent {

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static final DefaultHolder INSTANCE = new DefaultHolder();

}
