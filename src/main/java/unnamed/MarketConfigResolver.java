/*
 * Supplies the MarketLanguageConfigurationContract from Koin each time it is invoked. A component
 * that is a ScopeHolder2 resolves it from its own scope, and any other component resolves it from
 * the Koin root scope. PreferencesStorage wraps this resolver in a synchronized lazy value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class MarketConfigResolver extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public MarketConfigResolver(KoinComponent koinComponent) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(
                ServiceLoaderHolder.instance.toKClass(MarketLanguageConfigurationContract.class),
                null,
                null);
    }
}
