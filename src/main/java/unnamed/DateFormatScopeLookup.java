/*
 * Zero-argument initializer that resolves the StaticConfigurationContract from Koin for a
 * synchronized lazy value; DateFormatter uses it to read the configured date pattern.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DateFormatScopeLookup extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public DateFormatScopeLookup(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // A component implementing ScopeHolder2 resolves from its own scope; any other component
        // falls back to its Koin root scope.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
