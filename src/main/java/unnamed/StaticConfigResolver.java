package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the static configuration from the component's own scope, or from the root scope otherwise.
public final class StaticConfigResolver extends Lambda implements Function0 {
    public final KoinComponent component;

    public StaticConfigResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }

    /**
     * Prefers the component's own scope when it is a ScopeHolder2, so scoped overrides take effect.
     * Otherwise it falls back to the root scope. The lookup passes no qualifier and no parameters.
     */
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
