/*
 * Reads the EV charging service's error body from a response, reports any error code to analytics,
 * and retries the request once with a new credential when the code or status calls for it. The
 * four dependencies are Koin lookups held in synchronized lazies, so each one is resolved only
 * when first needed. Analytics and the language tag are resolved when a code is found, the SSO
 * repository on code E1003, and the EV station repository on a 401. A retried request carries a
 * marker header, and its response goes through handleResponse again, so each kind of retry happens
 * at most once per chain of calls.
 */
package unnamed;

import kotlin.Pair;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.collections.MapsKt;

@Instrumented
public final class EvTokenRefreshInterceptor extends AbstractInterceptor implements KoinComponent {
    /**
     * Used only to get a new access code after a 401.
     */
    public final Lazy cwRepository;
    /**
     * Used only to get a new SSO token on error code E1003.
     */
    public final Lazy ssoRepository;
    /**
     * Read only when an error code is to be reported.
     */
    public final Lazy errorTrackingService;
    public final Lazy languageMarketTag;

    public EvTokenRefreshInterceptor() {
        // SYNCHRONIZED makes each lazy run its lookup once, even when several threads first read
        // it at the same time.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.cwRepository = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public Object invoke() {
                KoinComponent component = EvTokenRefreshInterceptor.this;
                // A component that carries its own scope resolves from it; otherwise the global
                // scope from getKoin is used.
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(EvStationRepository.class), null, null);
            }
        });
        this.ssoRepository = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public Object invoke() {
                KoinComponent component = EvTokenRefreshInterceptor.this;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
            }
        });
        this.errorTrackingService = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public Object invoke() {
                KoinComponent component = EvTokenRefreshInterceptor.this;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, null);
            }
        });
        this.languageMarketTag = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public Object invoke() {
                KoinComponent component = EvTokenRefreshInterceptor.this;
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
            }
        });
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final okhttp3.Response handleResponse(okhttp3.Request request, okhttp3.Response response, okhttp3.Interceptor.Chain interceptorChain) {
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            // peekBody copies the whole body without consuming it, so the response itself can
            // still be returned and read by the caller.
            String errorBody = response.peekBody(Long.MAX_VALUE).string();
            List errors;
            try {
                EvChargeWorksErrorResponse errorResponse = GsonInstrumentation.fromJson(
                        new Gson(),
                        errorBody,
                        EvChargeWorksErrorResponse.class
                );
                // An empty body parses to null and carries no errors.
                errors = errorResponse != null ? errorResponse.getErrors() : null;
            } catch (JsonParseException e) {
                // A body that is not valid JSON for this shape is treated as having no errors.
                errors = null;
            }

            EvChargeWorksErrorRemoteEntity firstError;
            EvChargeWorksErrorExtensionRemoteEntity errorExt;
            // Only the first error's extensions are read; an empty list makes firstOrNull give
            // null, and so no code.
            if (errors != null && (firstError = (EvChargeWorksErrorRemoteEntity) kotlin.collections.CollectionsKt.firstOrNull(errors)) != null) {
                errorExt = firstError.getExtensions();
            } else {
                errorExt = null;
            }

            String code;
            if (errorExt != null) {
                code = errorExt.getCode();
            } else {
                code = null;
            }

            // Only a non-empty code is reported. A null or empty code skips tracking but can still
            // lead to the 401 retry below.
            if (code != null && code.length() != 0) {
                AnalyticsService errorTracking = (AnalyticsService) this.errorTrackingService.getValue();
                RemoteErrorEntity exception;
                List<String> events;
                String joinedEvents;
                if (errorExt != null && (exception = errorExt.getException()) != null && (events = exception.getPath()) != null) {
                    // The exception's path segments are joined with ", ", so ["a", "b"] becomes
                    // "a, b".
                    joinedEvents = String.join(", ", events);
                } else {
                    joinedEvents = null;
                }
                // A missing event, code, service name or description is sent as an empty string
                // rather than null.
                Pair eventParam = new Pair<>("event", joinedEvents == null ? "" : joinedEvents);
                Pair marketParam = new Pair<>("market", ((LanguageMarketTagContract) this.languageMarketTag.getValue()).getLanguageTag());
                String errorCode;
                if (errorExt != null) {
                    errorCode = errorExt.getCode();
                } else {
                    errorCode = null;
                }
                Pair codeParam = new Pair<>("code", errorCode == null ? "" : errorCode);
                String serviceName;
                if (errorExt != null) {
                    serviceName = errorExt.getServiceName();
                } else {
                    serviceName = null;
                }
                Pair serviceNameParam = new Pair<>("service_name", serviceName == null ? "" : serviceName);
                String description;
                if (errorExt != null && (exception = errorExt.getException()) != null) {
                    description = exception.getMessage();
                } else {
                    description = null;
                }
                errorTracking.track("CXM_Client_Error", null, MapsKt.mapOf(eventParam, marketParam, codeParam, serviceNameParam,
                        new Pair<>("error_description", description != null ? description : "")));
            }

            // areEqual is null-safe, so missing extensions simply mean no SSO retry.
            boolean isSsoError = Intrinsics.areEqual(errorExt != null ? errorExt.getCode() : null, "E1003");
            // The marker headers are checked on the request the response carries, while each
            // retried request is built from the request argument.
            okhttp3.Request originalRequest = response.request();
            // Retry once with a fresh SSO token; the x-retry-sso header marks the retried request.
            if (isSsoError) {
                String retryHeader = originalRequest.header("x-retry-sso");
                // An absent or empty header means this request has not yet been retried for SSO.
                if (retryHeader == null || retryHeader.length() == 0) {
                    Result<SsoToken> ssoResult = ((ContactRepository) this.ssoRepository.getValue()).getSsoToken();
                    if (!(ssoResult instanceof Success)) {
                        // Any result other than Success ends the chain with UnauthorizedException,
                        // which passes out through the catch below.
                        throw new UnauthorizedException();
                    }
                    String ssoToken = ((SsoToken) ((Success) ssoResult).data).accessToken;
                    okhttp3.Request.Builder builder = request.newBuilder();
                    // Marks the retry, so that when its response comes back through handleResponse
                    // the SSO branch is skipped.
                    builder.header("x-retry-sso", "retry");
                    if (ssoToken == null) {
                        throw new UnauthorizedException();
                    }
                    builder.header("x-sso-token", ssoToken);
                    okhttp3.Request retryRequest = OkHttp3Instrumentation.build(builder);
                    // The first response is closed before the retry proceeds, since it is replaced
                    // and never returned.
                    response.close();
                    // The retried response is checked again, so it is reported too and can still
                    // get the 401 retry.
                    response = this.handleResponse(retryRequest, interceptorChain.proceed(retryRequest), interceptorChain);
                    // Returns at once; for this chain the 401 check runs inside the recursive
                    // call.
                    return response;
                }
            }

            // Retry once with a fresh bearer token; the x-retry-cw header marks the retried request.
            if (response.code() == 401) {
                String retryHeader = originalRequest.header("x-retry-cw");
                if (retryHeader == null || retryHeader.length() == 0) {
                    // The access token from getNearbyStations(true) becomes the Bearer credential;
                    // any result other than Success throws UnauthorizedException.
                    Result<EvChargeWorksAccessCode> cwResult = ((EvStationRepository) this.cwRepository.getValue()).getNearbyStations(true);
                    if (!(cwResult instanceof Success)) {
                        throw new UnauthorizedException();
                    }
                    String authorization = "Bearer ".concat(((EvChargeWorksAccessCode) ((Success) cwResult).data).accessToken);
                    okhttp3.Request.Builder builder = request.newBuilder();
                    builder.header("x-retry-cw", "retry");
                    if (authorization == null) {
                        throw new UnauthorizedException();
                    }
                    builder.header("Authorization", authorization);
                    okhttp3.Request retryRequest = OkHttp3Instrumentation.build(builder);
                    response.close();
                    // Unlike the SSO branch, control falls through to the shared return with the
                    // retried response.
                    response = this.handleResponse(retryRequest, interceptorChain.proceed(retryRequest), interceptorChain);
                }
            }

            // With no E1003 code and no 401, or with the marker header already present, the
            // response passed in is returned as it is.
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the body) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
