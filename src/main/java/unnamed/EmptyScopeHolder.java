/*
 * A singleton Koin component with no scope of its own. Its getKoin hands back the global Koin
 * context, so anything resolved through it comes from the application-wide container.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class EmptyScopeHolder implements KoinComponent {
    public static final EmptyScopeHolder instance = new EmptyScopeHolder();

    @Override
    public final Koin getKoin() {
        // GlobalContext only holds a Koin instance once Koin has been started, so this must not be
        // used before startup.
        return GlobalContext.INSTANCE.get();
    }
}
