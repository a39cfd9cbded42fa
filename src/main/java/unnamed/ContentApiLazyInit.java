package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContentApiLazyInit extends Lambda implements Function0 {
    public final KoinComponent component;

    public ContentApiLazyInit(KoinComponent component) {
        super(0);
        this.component = component;
    }

    /**
     * Resolves ContentApi from the component's own scope when it is a ScopeHolder2, otherwise from
     * the Koin root scope.
     */
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ReflectionHolder.factory.getOrCreateClass(ContentApi.class), null, null);
    }
}
