/*
 * Zero-argument function that resolves ShellBuildConfigContract from Koin each time it is invoked.
 * ShellBuildConfigHolderBase hands it to LazyFactory.create so the lookup is deferred until first
 * access.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;
    public BuildConfigInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent owner = this.component;
        // A ScopedComponent resolves from its own scope and any other component from the root
        // scope, with no qualifier and no parameters.
        return ((owner instanceof ScopedComponent ? ((ScopedComponent)owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.factory.getKotlinClass(ShellBuildConfigContract.class), null, null));
    }
}
