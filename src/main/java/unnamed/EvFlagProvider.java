/*
 * Zero-argument function that fetches the ConfigToggle from Koin, using the component's own scope
 * when it exposes one and otherwise the root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class EvFlagProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public EvFlagProvider(KoinComponent $receiver) {
        super(0);
        component = $receiver;
    }

    @Override
    public final Object invoke() {
        KoinComponent $receiver = component;
        // The null qualifier and null parameters ask Koin for the default binding of the type.
        return ($receiver instanceof ScopeHolder2 ? ((ScopeHolder2) $receiver).getScope() : $receiver.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getClassReference(ConfigToggle.class), null, null);
    }
}
