/*
 * Zero-argument initializer that DateFormatter wraps in a synchronized lazy value to obtain the
 * DeviceClockSource whose readiness switches time patterns to 24-hour.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves DeviceClockSource from the formatter's scope when it has one, otherwise from the root scope.
 */
public final class ClockFormatScopeLookup extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ClockFormatScopeLookup(DateFormatter formatter) {
        super(0);
        this.component = formatter;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // Null qualifier and null parameters fetch the unqualified binding; DateFormatter
        // implements only KoinComponent, so the root scope of the global Koin instance is used.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getKotlinClass(DeviceClockSource.class),
                null,
                null);
    }
}
