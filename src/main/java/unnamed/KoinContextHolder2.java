package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * Singleton that exposes the global Koin instance to code that needs a KoinComponent.
 */
public final class KoinContextHolder2 implements KoinComponent {
    public static final KoinContextHolder2 INSTANCE = new KoinContextHolder2();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
