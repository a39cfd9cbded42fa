/*
 * Zero-argument lambda that fetches an Android Context from Koin each time it is invoked. It looks
 * in the component's own scope when the component is a ScopeHolder, and otherwise in the root
 * scope of the component's Koin instance, passing no qualifier or parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class ContextInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ContextInitializer(EvStationStrings evStationStrings) {
        super(0);
        this.component = evStationStrings;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return ((dependencyComponent instanceof ScopeHolder ? ((ScopeHolder) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope())).get(ServiceLoaderHolder.instance.kotlinClass(Context.class), null, null);
    }
}
