/*
 * Resolves the Android Context from the owner's own scope when it is a ScopeHolder2, and from the
 * Koin root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda implements ResultSupplier {
    public final KoinComponent container;

    public ContextProvider(KoinComponent container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        KoinScopeResolver module;
        if (this.container instanceof ScopeHolder2) {
            module = ((ScopeHolder2) this.container).getScope();
        } else {
            module = this.container.getKoin().getScopeRegistry().getRootScope();
        }
        // The lookup uses no qualifier and no parameters, so it returns whatever unqualified
        // Context binding the chosen scope provides.
        return module.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(Context.class), null, null);
    }
}
