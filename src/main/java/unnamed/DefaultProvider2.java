/*
 * Singleton Koin component whose getKoin returns the container held by GlobalContext, so anything
 * using this instance resolves dependencies from the app-wide Koin.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class DefaultProvider2 implements KoinComponent {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
