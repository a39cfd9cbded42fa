/*
 * Zero-argument lazy supplier that resolves LanguageMarketTagContract from Koin. It uses the
 * component's own scope when the component holds one, otherwise the global root scope. The result
 * is whatever the scope returns; it is not cached here.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LanguageMarketTagLazy extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public LanguageMarketTagLazy(KoinComponent component) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        SSOConfigRepository rootScope;
        KoinComponent koinComponent = this.component;
        // A ScopeHolder2 component resolves from its own scope, so scoped bindings there take
        // precedence over the root scope.
        if (koinComponent instanceof ScopeHolder2) {
            rootScope = ((ScopeHolder2) koinComponent).getScope();
        } else {
            rootScope = koinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        // Null qualifier and null parameters: the default binding for the type is requested.
        return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), null);
    }
}
