/*
 * Supplies ShellBuildConfigContract from Koin each time it is invoked. A component that is a
 * ScopeHolder2 resolves it from its own scope, and any other component resolves it from the root
 * scope. PreferencesStorage reads the build environment from it in getName.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class ShellBuildConfigResolver extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ShellBuildConfigResolver(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(
                ServiceLoaderHolder.instance.toKClass(ShellBuildConfigContract.class), null,
                null);
    }
}
