package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class KoinContextHolder implements KoinComponent {
    public static final ContextImpl INSTANCE = new ContextImpl();

    public static final class ContextImpl implements KoinComponent {
        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
