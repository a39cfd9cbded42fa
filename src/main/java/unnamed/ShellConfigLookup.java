/*
 * Zero-argument supplier that resolves the ShellBuildConfigContract instance from Koin; it serves
 * as the initializer of a lazy value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class ShellConfigLookup extends Lambda implements ResultSupplier {
    public final KoinComponent $receiver;

    public ShellConfigLookup(KoinComponent koinComponent) {
        super(0);
        this.$receiver = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$receiver;
        // Uses the component's own scope when it is a ScopeHolder2, otherwise the root scope of
        // its Koin, and passes null qualifier and parameters.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.classOf(ShellBuildConfigContract.class), null, null);
    }
}
