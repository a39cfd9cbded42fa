/*
 * Adds an Accept-Language header, set to the language tag from the Koin language-market contract,
 * to the base provider's API key headers. The contract is resolved once, lazily and under
 * synchronization.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class LocaleHeaderProvider  extends ApiHeaderProvider<UnitValue>{
    public static final LocaleHeaderProvider INSTANCE = new LocaleHeaderProvider();
    /**
     * INSTANCE must be declared first so that it is already non-null when passed to
     * LanguageTagLookup.
     */
    public static final LazyValue languageTagLazy = LazyFactory.create(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new LanguageTagLookup(LocaleHeaderProvider.INSTANCE));

    @Override
    public final Map<String, String> getApiKeyHeaders(){
        Map<String, String> headers = super.getApiKeyHeaders();
        String languageTag = ((LanguageMarketTagContract) languageTagLazy.getValue()).getLanguageTag();
      return AnalyticsParams2.merge(headers, CapacityMath.singletonMapOf(new AnalyticsParam<>("Accept-Language", languageTag)));
    }
}
