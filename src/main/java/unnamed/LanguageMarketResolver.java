/*
 * No-argument callback that fetches the language market tag contract from Koin for the given
 * component.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class LanguageMarketResolver extends Lambda implements ResultSupplier {
    public final KoinComponent $this_inject;

    public LanguageMarketResolver(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // A component with its own scope resolves from that scope, and any other component uses
        // the Koin root scope. As a result, scoped definitions are found only for scope
        // components.
        Scope scope = koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        return scope.get(ServiceLoaderHolder.factory.getKotlinClass(LanguageMarketTagContract.class), null, null);
    }
}
