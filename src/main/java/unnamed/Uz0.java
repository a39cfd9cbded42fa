package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

/**
 * Koin's KoinComponent under the shrinker's name: Hb() is getKoin(), and a.a() the global Koin that
 * a component answers by default.
 */
public interface Uz0 extends KoinComponent {
    Rz0 Hb();

    @Override
    default Koin getKoin() {
        return Hb().koin;
    }

    final class a {
        private a() {
        }

        public static Rz0 a() {
            return new Rz0(KoinPlatformTools.INSTANCE.defaultContext().get());
        }
    }
}
