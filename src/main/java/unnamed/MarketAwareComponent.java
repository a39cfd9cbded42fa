/*
 * Base component that builds default request headers from the market's language tag. The tag
 * contract is resolved lazily from the global Koin context, on the first call to defaultHeaders.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public abstract class MarketAwareComponent<P> extends DescriptorOverrideHandler implements KoinComponent {
    /**
     * SYNCHRONIZED mode resolves the contract at most once, even under concurrent first access;
     * later reads reuse that value.
     */
    public final LazyValue languageMarketTag = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageMarketTagLazy(this));

    public MarketAwareComponent() {
        super(0);
    }

    public final Map defaultHeaders() {
        // For example, a language tag of en-US gives content-type: application/json and
        // x-sso-market: en-US.
        return AnalyticsParams2.mapOf(new AnalyticsParam("content-type", "application/json"), new AnalyticsParam("x-sso-market", ((LanguageMarketTagContract) this.languageMarketTag.getValue()).getLanguageTag()));
    }

    @Override
    public final Koin getKoin() {
        // Always the global Koin context, so subclasses cannot supply their own container through
        // this method.
        return GlobalContext.INSTANCE.get();
    }
}
