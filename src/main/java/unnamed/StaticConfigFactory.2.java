/*
 * Supplies the StaticConfigurationContract for a lazy holder, from the component's own scope when
 * it is a ScopeHolder and otherwise from the global root scope. The lookup happens on each invoke,
 * and a synchronized lazy invokes it once.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigFactory extends Lambda implements ValueSupplier {
    public final KoinComponent koinComponent;

    public StaticConfigFactory(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent it = this.koinComponent;
        return (it instanceof ScopeHolder ? ((ScopeHolder) it).getScope() : it.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
