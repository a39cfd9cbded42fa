/*
 * Zero-argument function that fetches the LanguageMarketTagContract from the dependency container.
 * It prefers the component's own scope when the component is a ScopeHolder2 and otherwise uses the
 * root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class LanguageTagResolver extends Lambda implements ResultSupplier
{
    public final KoinComponent component;
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // The qualifier and parameters are passed as null, so the unqualified binding is looked
        // up.
        return ((component instanceof ScopeHolder2) ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(LanguageMarketTagContract.class), null, null);
    }
    
    public LanguageTagResolver(final KoinComponent component) {
        super(0);
        this.component = component;
    }
}
