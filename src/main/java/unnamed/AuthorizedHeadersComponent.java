/*
 * Builds the headers for an authenticated request: the default headers plus a Bearer Authorization
 * header made from the data source's access token, and Cache-Control set to no-cache.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.LinkedHashMap;

@Instrumented
public final class AuthorizedHeadersComponent extends MarketAwareComponent<AuthDataSource> {

    /**
     * Shared instance; buildHeaders reads only its argument and defaultHeaders().
     */
    public static final AuthorizedHeadersComponent INSTANCE = new AuthorizedHeadersComponent();

    public final LinkedHashMap buildHeaders(AuthDataSource dataSource) {
        return AnalyticsParams2.plus(defaultHeaders(), AnalyticsParams2.mapOf(new AnalyticsParam("Authorization", StringUtil.concat("Bearer ", dataSource.getAccessToken())), new AnalyticsParam("Cache-Control", "no-cache")));
    }
}
