/*
 * A zero-argument function that, on each invoke, looks up the LanguageMarketTagContract binding in
 * Koin. The scope is the component's own when the component is a ScopedDependencyComponent, and
 * otherwise the root scope of the component's Koin instance. The lookup passes no qualifier and no
 * parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class LanguageMarketTagProvider extends Lambda implements NoArgFunction {
    public final KoinComponent component;

    public LanguageMarketTagProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopedDependencyComponent
                        ? ((ScopedDependencyComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
    }
}
