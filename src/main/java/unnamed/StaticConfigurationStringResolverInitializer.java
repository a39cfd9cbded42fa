/*
 * Zero-argument function that resolves the StringResolver from Koin for the holder it was built
 * with. It uses the component's own scope when the component is a ScopeHolder2, and otherwise the
 * root scope of the component's Koin, which for StaticConfigurationHolder is the global instance.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigurationStringResolverInitializer extends Lambda implements ResultSupplier {

    @Override
    public Object invoke() {
        KoinComponent koinComponent = this.component;
        return
                ((koinComponent instanceof ScopeHolder2 ?
                        ((ScopeHolder2)koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(
                        ServiceLoaderHolder.ReflectionHelper.classReference(StringResolver.class), null, null));
    }

    public final KoinComponent component;

    public StaticConfigurationStringResolverInitializer(StaticConfigurationHolder holder) {
        super(0);
        this.component = holder;
    }
}
