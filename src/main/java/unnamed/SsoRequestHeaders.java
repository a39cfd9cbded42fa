/*
 * Builds the three headers of the SSO two-factor banner request: the market language tag, a
 * version value and a bearer authorization. The language tag and build config contracts come from
 * Koin through two synchronized lazies created in the static block, and each is looked up on first
 * use with INSTANCE as the component.
 */
package unnamed;

import kotlin.Pair;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

@Instrumented
public final class SsoRequestHeaders extends BaseRequest<SsoCheckSmsTwoFactorBannerRemoteParams> {
    /**
     * Declared before the static block, so INSTANCE is already set when the lazy initializers
     * capture it.
     */
    public static final SsoRequestHeaders INSTANCE = new SsoRequestHeaders();
    public static final Lazy languageTagProvider;
    public static final Lazy buildConfigProvider;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        languageTagProvider = LazyKt.lazy(mode, new LanguageTagProvider(INSTANCE));
        buildConfigProvider = LazyKt.lazy(mode, new BuildConfigProvider(INSTANCE));
    }

    public static Map buildHeaders(SsoCheckSmsTwoFactorBannerRemoteParams ssoCheckSmsTwoFactorBannerRemoteParams) {
        Pair[] headers = new Pair[3];
        String languageTag = ((LanguageMarketTagContract) languageTagProvider.getValue()).getLanguageTag();
        headers[0] = new Pair<>("x-sso-market", languageTag);
        // The version value is a constant; the build config is only resolved.
        ((ShellBuildConfigContract) buildConfigProvider.getValue()).getClass();
        headers[1] = new Pair<>("version", "7.10.0");
        String authorization = Er.b("Bearer ", ssoCheckSmsTwoFactorBannerRemoteParams.getAccessToken());
        headers[2] = new Pair<>("Authorization", authorization);
        // mapOf keeps insertion order, so the map lists x-sso-market, version and Authorization in
        // that order; the Authorization value comes from Er.b with the "Bearer " prefix and the
        // params' access token.
        return MapsKt.mapOf(headers);
    }
}
