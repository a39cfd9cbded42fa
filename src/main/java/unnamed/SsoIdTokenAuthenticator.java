/*
 * Lets OkHttp answer a 401 by forcing a token refresh and replaying the request once with the new
 * ID token. The repository and the analytics logger come from Koin through lazy values, so they
 * are looked up only when first needed. A missing token is reported to analytics and thrown out of
 * authenticate. Any other error returns null, which tells OkHttp to hand the 401 back to the
 * caller.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import kotlin.LazyThreadSafetyMode;

import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class SsoIdTokenAuthenticator implements okhttp3.Authenticator, KoinComponent {

    public final LazyValue tokenRepository;

    public final LazyValue analytics;

    public SsoIdTokenAuthenticator() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        KoinComponent component = this;
        // This class is not a KoinScopeComponent, so the lookup lands in the root scope of the
        // global Koin that getKoin returns.
        tokenRepository = LazyFactory.create(mode, (kotlin.jvm.functions.Function0<Object>) () -> (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
        // The qualifier picks the AnalyticsLogger bound under this name rather than an unqualified
        // one.
        org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("broadcastManagerAuthorizationSSO");
        analytics = LazyFactory.create(mode, (kotlin.jvm.functions.Function0<Object>) () -> (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Request authenticate(okhttp3.Route route, Response response) {
        try {
            // Retry a 401 only once, marked by the x-retry header
            if (response.code() != 401 || response.request().headers().get("x-retry") != null) {
                // A replayed request that comes back 401 again carries x-retry, so it stops here
                // instead of refreshing in a loop.
                return null;
            }
            try {
                IdTokenHolder tokenHolder = (IdTokenHolder) ResultMapper.getOrNull(((ContactRepository) tokenRepository.getValue()).forceRefreshToken(true));
                if (tokenHolder == null) {
                    // A null holder, whatever the cause, becomes this exception so that the catch
                    // below reports it.
                    throw new UnauthorizedException();
                }
                Request.Builder builder = response.request().newBuilder();
                // header replaces any Authorization value the first attempt sent, while addHeader
                // appends the marker.
                builder.header("Authorization", "Bearer  " + tokenHolder.idToken);
                builder.addHeader("x-retry", "retry");
                return OkHttp3Instrumentation.build(builder);
            } catch (UnauthorizedException e) {
                ((AnalyticsLogger) analytics.getValue()).sendBroadcast("refresh-token-unauthorized-sso", e.getMessage());
                throw e;
            } catch (Exception e2) {
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object unwrapped, so checked throwables pass the
            // method's signature unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
