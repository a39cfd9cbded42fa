/*
 * OkHttp response handler that replays a rejected request with a fresh token. A 401 fetches an
 * access token through LoyaltyApi.getSettings, saves it with updateSettings and replays the
 * request with "Authorization: tokenType accessToken". A 602 refreshes the SSO token through
 * ContactRepository and replays the request with an sso_accesstoken header. Any other code returns
 * the response unchanged. If a token cannot be obtained, the response is closed and
 * UnauthorizedException is thrown. Both services are resolved lazily from Koin.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import kotlin.LazyThreadSafetyMode;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Instrumented
public final class SsoTokenAuthenticator extends AbstractInterceptor implements KoinComponent {
    /**
     * Each service is resolved on its first getValue. SYNCHRONIZED mode makes concurrent first
     * uses resolve it only once.
     */
    public final LazyValue refreshService = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthRepositoryProvider(this));
    public final LazyValue tokenStore = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TokenStoreProvider(this));

    @Override
    public final Response handleResponse(Request request, Response response, okhttp3.Interceptor.Chain chain) {
        // Checked exceptions from the chain are passed on unchanged
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            // Codes other than 401 and 602 skip all token work and return the original response.
            if (code != 401) {
                if (code == 602) {
                    Result<SsoToken> result = ((ContactRepository) refreshService.getValue()).refreshSsoToken();
                    if (!(result instanceof Success)) {
                        // The response is closed before throwing, so its body is not left open.
                        response.close();
                        throw new UnauthorizedException();
                    }
                    // OkHttp requires the earlier response to be closed before the chain proceeds
                    // again.
                    response.close();
                    // The replayed response replaces the original, and its code is not checked
                    // again, so a second 602 is returned as it is.
                    response = withAuthHeader(request, "sso_accesstoken", ((SsoToken) ((Success) result).data).accessToken, chain);
                }
                return response;
            }
            Result<AccessToken> result2 = ((LoyaltyApi) tokenStore.getValue()).getSettings();
            if (!(result2 instanceof Success)) {
                response.close();
                throw new UnauthorizedException();
            }
            // The new token is saved through updateSettings before the request is replayed.
            AccessToken accessToken = (AccessToken) ((Success) result2).data;
            ((LoyaltyApi) tokenStore.getValue()).updateSettings(accessToken);
            response.close();
            // For example, tokenType "Bearer" and accessToken "abc" give the header value "Bearer
            // abc".
            return withAuthHeader(request, "Authorization", accessToken.tokenType + ' ' + accessToken.accessToken, chain);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from proceed, is rethrown unchanged.
            // The throw keyword is there only to satisfy the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the request, sets the named header with builder.header, which replaces any earlier
     * value of that name, and sends the copy down the chain.
     */
    public static Response withAuthHeader(Request request, String headerName, String newToken, okhttp3.Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        Request.Builder builder = request.newBuilder();
        builder.header(headerName, newToken);
        return chain.proceed(OkHttp3Instrumentation.build(builder));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AuthRepositoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final KoinComponent component;

        public AuthRepositoryProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // This uses the component's own scope when it is a ScopedComponent, and otherwise the
            // Koin root scope. It fetches ContactRepository with no qualifier or parameters.
            return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null, null);
        }
    }

    public static final class TokenStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final KoinComponent component;

        public TokenStoreProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Scope selection works as in AuthRepositoryProvider, but this fetches LoyaltyApi.
            return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(LoyaltyApi.class), null, null);
        }
    }
}
