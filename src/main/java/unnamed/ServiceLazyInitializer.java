package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that resolves ContentApi from Koin. When the component is a ScopeHolder2,
 * it uses that object's scope. Otherwise it uses its Koin root scope.
 */
public final class ServiceLazyInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ServiceLazyInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return (this.component instanceof ScopeHolder2 ? ((ScopeHolder2) this.component).getScope() : this.component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getKotlinClass(ContentApi.class), null, null);
    }
}
