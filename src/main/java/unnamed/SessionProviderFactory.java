/*
 * Lazily supplies the device session source that the header provider reads the language, device id
 * and location from.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves DeviceSessionSource, using the component scope if present, else root.
 */
public final class SessionProviderFactory extends Lambda implements ValueSupplier {
    public final KoinComponent koinComponent;

    public SessionProviderFactory(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent it = this.koinComponent;
        // This factory checks ScopeHolder2, while the other two factories check ScopeHolder, so a
        // component that is only a ScopeHolder gets the root scope here.
        return (it instanceof ScopeHolder2 ? ((ScopeHolder2) it).getScope() : it.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(DeviceSessionSource.class), null, null);
    }
}
