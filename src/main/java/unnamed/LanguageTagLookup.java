/*
 * Resolves LanguageMarketTagContract from Koin when invoked, using the component's own scope if it
 * is a ScopeHolder2 and the root scope otherwise. LocaleHeaderProvider wraps it in a synchronized
 * lazy value, so the lookup runs once. The constructor accepts only a LocaleHeaderProvider.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class LanguageTagLookup  extends Lambda implements ResultSupplier {

  public  final KoinComponent component;
    public LanguageTagLookup(LocaleHeaderProvider component) {
        super(0);
        this.component=component;
    }

    @Override
    public final Object invoke(){
        KoinComponent koinComponent = this.component;
        // A ScopeHolder2 resolves from its own scope; any other component falls back to the root
        // scope.
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClassOf(LanguageMarketTagContract.class), null, null);

    }

}
