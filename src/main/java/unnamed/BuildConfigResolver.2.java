/*
 * Supplies the ShellBuildConfigContract instance from Koin each time invoke is called, so it can
 * be passed wherever a no-argument ResultSupplier is expected. The lookup runs at call time, not
 * when the object is built.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigResolver extends Lambda implements ResultSupplier {
    public final KoinComponent koinComponent;

    public BuildConfigResolver(KoinComponent koinComponent) {
        // Zero is the Kotlin lambda arity, matching the argument-free invoke.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        // Resolve from the component's own scope when it has one, else from the root scope
        return (koinComponent instanceof ScopeHolder2
                ? ((ScopeHolder2) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
