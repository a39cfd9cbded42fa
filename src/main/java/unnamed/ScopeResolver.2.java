/*
 * Supplier that resolves a StringResolver from Koin for its owner, using the owner's own scope
 * when it is a ScopeHolder2 and the root scope otherwise, with no qualifier or parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ScopeResolver extends Lambda implements ResultSupplier {
    public final KoinComponent owner;

    public ScopeResolver(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeHolder2
                ? ((ScopeHolder2) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
    }
}
