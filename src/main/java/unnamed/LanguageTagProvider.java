/*
 * Initializer of SsoRequestHeaders' synchronized languageTagProvider lazy. On first access it
 * resolves LanguageMarketTagContract from the component's own scope when the component has one,
 * and otherwise from the root scope of its Koin container; buildHeaders reads the language tag
 * from the result.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class LanguageTagProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public LanguageTagProvider(SsoRequestHeaders headers) {
        super(0);
        this.component = headers;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
    }
}
