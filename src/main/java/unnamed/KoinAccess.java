package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * A Koin component that looks up the app's container (Koin's KoinComponent); KoinHolder hands out
 * that container.
 */
public interface KoinAccess extends KoinComponent {
    final class KoinHolder {
        public static Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
