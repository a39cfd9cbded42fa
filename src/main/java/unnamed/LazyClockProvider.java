/*
 * Zero-argument lambda behind EvRechargeStateFactory.lazyClock: invoke gets DeviceClockSource from
 * Koin, from the component's own scope when it is a ScopeHolder2 and from the root scope
 * otherwise, with a fresh lookup per invoke.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LazyClockProvider extends Lambda implements ResultSupplier {
    public final KoinComponent $component;

    public LazyClockProvider(EvRechargeStateFactory component) {
        super(0);
        this.$component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceClockSource.class), null, null);
    }
}
