/*
 * Zero-argument lambda that fetches the StringResolver from Koin each time it is invoked. It
 * prefers the component's own scope when the component is a ScopeHolder, and otherwise uses the
 * root scope of its Koin instance, passing no qualifier or parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StringResolverInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public StringResolverInitializer(EvStationStrings evStationStrings) {
        super(0);
        this.component = evStationStrings;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return ((dependencyComponent instanceof ScopeHolder ? ((ScopeHolder) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope())).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
    }
}
