/*
 * Zero-argument function that resolves the StaticConfigurationContract from Koin. It uses the
 * component's own scope when the component exposes one and otherwise the root scope, and
 * EvStatusResolver wraps it in a lazy value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public StaticConfigProvider(KoinComponent $receiver) {
        super(0);
        component = $receiver;
    }

    @Override
    public final Object invoke() {
        KoinComponent $receiver = component;
        return ($receiver instanceof ScopeHolder2 ? ((ScopeHolder2) $receiver).getScope() : $receiver.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getClassReference(StaticConfigurationContract.class), null, null);
    }
}
