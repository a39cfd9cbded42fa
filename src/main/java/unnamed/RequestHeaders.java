/*
 * Supplies the common HTTP request headers: a JSON content type and the current language tag. The
 * tag comes from a LanguageMarketTagContract that Koin resolves lazily once and then caches in a
 * static field.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class RequestHeaders extends BaseRemoteRepository<UnitValue> {
    public static final RequestHeaders INSTANCE = new RequestHeaders();
    /**
     * This field is declared after INSTANCE, so INSTANCE already exists when the lazy first runs
     * and casts it to KoinComponent.
     */
    public static final LazyValue languageLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
        @Override
        public final Object invoke() {
            KoinComponent koinComp = (KoinComponent) INSTANCE;
            org.koin.core.scope.Scope scopeRegistry = (koinComp instanceof ScopeHolder2)
                    ? ((ScopeHolder2) koinComp).getScope()
                    : koinComp.getKoin().getScopeRegistry().getRootScope();
            return scopeRegistry.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
        }
    });

    public static Map getHeaders() {
        // Each call returns a new mutable map, so callers can add entries. The language tag is
        // read from the cached contract at call time.
        return AnalyticsParams2.mutableMapOf(new AnalyticsParam[]{
            new AnalyticsParam("Content-Type", "application/json"),
            new AnalyticsParam("X-MGLanguage", ((LanguageMarketTagContract) languageLazy.getValue()).getLanguageTag())
        });
    }
}
