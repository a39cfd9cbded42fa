/*
 * Zero-argument lambda that fetches the StaticConfigurationContract from Koin on each call, with
 * no qualifier or parameters. It looks in the component's own scope when the component is a
 * ScopeHolder2, and in Koin's root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigurationResolver extends Lambda implements ResultSupplier {

    public final KoinComponent component;

    public StaticConfigurationResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }

    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.kotlinClass(StaticConfigurationContract.class), null, null);
    }
}
