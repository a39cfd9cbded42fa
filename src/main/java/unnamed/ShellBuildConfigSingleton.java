/*
 * Single shared KoinComponent instance whose getKoin returns the Koin instance held by
 * GlobalContext.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class ShellBuildConfigSingleton implements KoinComponent {
    public static final ShellBuildConfigSingleton INSTANCE = new ShellBuildConfigSingleton();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
