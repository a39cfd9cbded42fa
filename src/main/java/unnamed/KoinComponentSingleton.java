/*
 * A single shared Koin component whose getKoin returns the globally started Koin instance. Code
 * with no component of its own can resolve dependencies through INSTANCE once Koin has started.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class KoinComponentSingleton implements KoinComponent {
    public static final KoinComponentSingleton INSTANCE;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    static {
        KoinComponentSingleton instance = new KoinComponentSingleton();
        INSTANCE = instance;
    }
}
