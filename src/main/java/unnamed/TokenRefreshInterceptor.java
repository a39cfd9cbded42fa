/*
 * Refreshes expired credentials for OkHttp calls. handleResponse reads the error body, and when it
 * carries one of three error codes, retryWithToken fetches new tokens and replays the request
 * once. ApiService and ContactRepository are resolved lazily from the global Koin context on first
 * use. An "x-retry" header marks the replay so that its own response is passed through. Reading
 * the body consumes it, so responses that are not retried are rebuilt from the buffered text.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Collection;

import kotlin.LazyThreadSafetyMode;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class TokenRefreshInterceptor extends AbstractInterceptor implements KoinComponent {
    public final LazyValue apiService;
    public final LazyValue userSession;

    public TokenRefreshInterceptor() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.apiService = LazyFactory.lazy(mode, new ApiServiceProvider(this));
        this.userSession = LazyFactory.lazy(mode, new UserSessionProvider(this));
    }

    /**
     * Returns the code from the single "error" object, else from the first entry of "errors"; null
     * when neither is present or the body is not such JSON.
     */
    public static Integer parseErrorCode(String s) {
        FuelRewardsErrorObject errorObject;
        try {
            // Malformed JSON yields null instead of reaching the caller as an exception.
            errorObject = GsonInstrumentation.fromJson(new Gson(), s, FuelRewardsErrorObject.class);
        } catch (JsonParseException e) {
            return null;
        }
        // Gson returns null for an empty body, so an empty error body counts as no code.
        if (errorObject == null) {
            return null;
        }
        ErrorInfo error = errorObject.getError();
        if (error != null) {
            return error.getCode();
        } else {
            Collection collection = errorObject.getErrorList();
            // Falls back to the first "errors" entry only when the list is non-empty; an empty
            // list gives null.
            return (collection == null || collection.isEmpty()) ? null : errorObject.getErrorList().get(0).getErrorCode();
        }
    }

    @Override
    public final Koin getKoin() {
        // Resolves through the globally started Koin, so Koin must be started before the lazy
        // fields are first read.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final okhttp3.Response handleResponse(okhttp3.Request request, okhttp3.Response response, okhttp3.Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");

        okhttp3.ResponseBody responseBody = response.body();
        // A request already marked "x-retry" is a replay and is never retried again, which stops
        // refresh loops.
        if (responseBody != null && response.request().headers().get("x-retry") == null) {
            try {
                // string() reads the whole body and consumes it, so the later branches must
                // rebuild the response from bodyString.
                String bodyString = responseBody.string();
                Integer integer = parseErrorCode(bodyString);
                if (integer != null
                        && (integer.intValue() == 1070 || integer.intValue() == 105 || integer.intValue() == 1148)) {
                    return retryWithToken(bodyString, responseBody, request, response, chain);
                } else {
                    okhttp3.Response.Builder builder = new okhttp3.Response.Builder(response);
                    okhttp3.MediaType contentType = responseBody.contentType();
                    okhttp3.ResponseBody body = okhttp3.ResponseBody.Companion.create(bodyString, contentType);
                    return (!(builder instanceof okhttp3.Response.Builder) ? builder.body(body) : OkHttp3Instrumentation.body(builder, body)).build();
                }
            } catch (IOException e) {
                // If reading the body fails, the response is returned as received.
                return response;
            }
        }
        return response;
    }

    /**
     * Adds "x-retry", replaces whichever token headers the request carried, and proceeds; any
     * failure to get a token throws UnauthorizedException.
     */
    public final okhttp3.Response retryWithToken(String bodyString, okhttp3.ResponseBody responseBody, okhttp3.Request request, okhttp3.Response response, okhttp3.Interceptor.Chain chain) throws IOException {
        try {
            okhttp3.Request.Builder builder = request.newBuilder();
            // Marks the replay so that handleResponse passes its response through unchanged.
            builder.addHeader("x-retry", "retry");
            Headers headers = request.headers();
            // A failing refresh-token grant is not retried; its response is rebuilt and returned.
            if (Intrinsics.areEqual(headers.get("grant_type"), "refresh_token")) {
                okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder(response);
                okhttp3.MediaType contentType = responseBody.contentType();
                okhttp3.ResponseBody body = okhttp3.ResponseBody.Companion.create(bodyString, contentType);
                return (!(responseBuilder instanceof okhttp3.Response.Builder) ? responseBuilder.body(body) : OkHttp3Instrumentation.body(responseBuilder, body)).build();
            } else {
                if (headers.get("access_token") != null) {
                    // Any URL containing "token", matched case-sensitively, is treated as a token
                    // call and gets its response back without a refresh.
                    if (kotlin.text.StringsKt.contains(request.url().toString(), "token", false)) {
                        okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder(response);
                        okhttp3.MediaType contentType = responseBody.contentType();
                        okhttp3.ResponseBody body = okhttp3.ResponseBody.Companion.create(bodyString, contentType);
                        return (!(responseBuilder instanceof okhttp3.Response.Builder) ? responseBuilder.body(body) : OkHttp3Instrumentation.body(responseBuilder, body)).build();
                    } else {
                        // Only a Success counts; any other result ends the retry with
                        // UnauthorizedException.
                        Result<FuelRewardsAuthToken> result = ((ApiService) apiService.getValue()).getFreshToken();
                        Success success;
                        if (result instanceof Success) {
                            success = (Success) result;
                        } else {
                            success = null;
                        }
                        if (success == null) {
                            throw new UnauthorizedException();
                        }
                        // header replaces the existing access_token value instead of adding a
                        // second one.
                        builder.header("access_token", ((FuelRewardsAuthToken) success.data).accessToken);
                    }
                }
                if (headers.get("memberAccessToken") != null) {
                    // Forces a fresh identity token, then exchanges it for a new member session; a
                    // failure at either step throws UnauthorizedException.
                    IdTokenHolder contact = (IdTokenHolder) ResultMapper.getOrNull(((ContactRepository) userSession.getValue()).forceRefreshToken(false));
                    if (contact == null) {
                        throw new UnauthorizedException();
                    } else {
                        Result<FuelRewardsUser> result = ((ApiService) apiService.getValue()).refreshSession(contact.idToken);
                        if (result instanceof Success) {
                            builder.header("memberAccessToken", ((FuelRewardsUser) ((Success) result).data).memberToken.accessToken);
                        } else {
                            throw new UnauthorizedException();
                        }
                    }
                }
                // The two header checks are independent, so a request carrying both tokens has
                // both refreshed. One carrying neither proceeds with only "x-retry" added.
                return chain.proceed(OkHttp3Instrumentation.build(builder));
            }
        } catch (Throwable error) {
            // Rethrows whatever was caught unchanged, including the IOException and
            // UnauthorizedException raised above.
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
