/*
 * Zero-argument function that resolves the build-config contract from Koin on behalf of
 * BuildConfigHolder, whose lazy holder calls it once.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigResolver extends Lambda implements ResultSupplier {

    public final KoinComponent koinComponent;

    public BuildConfigResolver(BuildConfigHolder holder) {
        super(0);
        this.koinComponent = holder;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // A ScopeHolder2 component supplies its own scope and any other falls back to the root
        // scope; the lookup passes no qualifier and no parameters.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
