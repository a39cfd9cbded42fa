package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LanguageTagLazyInit extends Lambda implements Function0 {
    public final KoinComponent component;

    public LanguageTagLazyInit(KoinComponent component) {
        super(0);
        this.component = component;
    }

    /**
     * Resolves LanguageMarketTagContract from the component's own scope when it is a ScopeHolder2,
     * otherwise from the Koin root scope.
     */
    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ReflectionHolder.factory.getOrCreateClass(LanguageMarketTagContract.class), null, null);
    }
}
