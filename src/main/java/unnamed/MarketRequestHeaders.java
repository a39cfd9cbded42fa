/*
 * Base repository that supplies JSON content-type and market headers for remote requests. The
 * market tag comes from a lazily resolved LanguageMarketTagContract.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public abstract class MarketRequestHeaders<P> extends BaseRemoteRepository<P> {
  /**
   * Synchronized lazy: the Koin lookup runs once, on the first getHeaders call, and its result is
   * reused afterwards.
   */
  public final LazyValue languageMarketTag = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageMarketTagProvider(this));

  public final Map getHeaders() {
    AnalyticsParam[] headers = new AnalyticsParam[2];
    headers[0] = new AnalyticsParam<>("content-type", "application/json");
    String languageTag = ((LanguageMarketTagContract) this.languageMarketTag.getValue()).getLanguageTag();
    headers[1] = new AnalyticsParam<>("x-sso-market", languageTag);
    // Builds a map from the two pairs in array order: content-type first, then x-sso-market.
    return AnalyticsParams2.toMap(headers);
  }
}
