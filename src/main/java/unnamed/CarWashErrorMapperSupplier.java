package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the car wash error mapper (BeaconCarWashErrorMapper) from the component's own scope when it has one, otherwise from
 * the root scope.
 */
public final class CarWashErrorMapperSupplier extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public CarWashErrorMapperSupplier(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ClassReflection.factory.kotlinClass(BeaconCarWashErrorMapper.class), null, null);
    }
}
