/*
 * Intercepts HTTP responses: a 401 leads to one token refresh and one retry of the request with a
 * bearer token. Every other response passes through unchanged. The token repository is resolved
 * lazily from Koin through KoinLazyInitializer. For a 401 the steps run in a fixed order: a retry
 * marker check, then a check for the token endpoint, then a read of the body for an account error
 * code, then a refresh and a read of the stored token. The retry comes last. Failures before the
 * retry give back the original response, rebuilt with its body.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.shell.sitibv.motorist.america.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import kotlin.LazyThreadSafetyMode;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

@Instrumented
public final class AirmilesAuthInterceptor extends AbstractInterceptor implements KoinComponent {
    /**
     * The first getValue builds the repository, under a lock, so concurrent interceptions share
     * one instance.
     */
    public final Lazy authStoreLazy;

    public AirmilesAuthInterceptor() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authStoreLazy = LazyKt.lazy(lazyThreadSafetyMode, new KoinLazyInitializer(this));
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin context, so Koin must be started before the first 401 is handled.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Response handleResponse(Request request, Response response, Interceptor.Chain chain) {
        try {
            String bodyString;
            Success tokenSuccess;
            Response.Builder rebuilt;
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.code() != 401) {
                return response;
            }
            Request originalRequest = response.request();
            // The retried request carries x-retry, so a 401 on the retry is returned as is and
            // doesn't cause a second refresh.
            if (originalRequest.header("x-retry") != null) {
                return response;
            }
            // The OAuth service's address is the setting the app's Koin context holds.
            String oauthUrl = ((Context) getKoin().get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.airmiles_oauth_url);
            // A 401 from the token endpoint itself can't be fixed by refreshing. The check
            // compares the configured value followed by "oauth/token" with the full request
            // address, so the setting has to end with a slash for the two to match.
            if (Intrinsics.areEqual(oauthUrl.concat("oauth/token"), originalRequest.url().toString())) {
                throw new UnauthorizedException();
            }
            ResponseBody newBody = null;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() consumes the body, so every path that returns the response must rebuild
                // it from bodyString.
                bodyString = responseBody.string();
            } else {
                bodyString = null;
            }
            try {
                // A body that isn't valid JSON gives a null code and goes on to the refresh. A
                // body with a code is reported as an account error with status 401.
                if (bodyString != null && bodyString.length() != 0) {
                    String responseCode = parseResponseCode(bodyString);
                    if (responseCode != null) {
                        throw new AirmilesException(new AirmilesError(401, responseCode, "Invalid account"));
                    }
                }
                Lazy lazyValue = this.authStoreLazy;
                // Any refresh result other than Success ends the attempt as unauthorized.
                if (!(((AirmilesTokenRepository) lazyValue.getValue()).refreshToken() instanceof Success)) {
                    throw new UnauthorizedException();
                }
                Result<AirmilesAuthToken> tokenResult = ((AirmilesTokenRepository) lazyValue.getValue()).loadLocalToken();
                if (tokenResult instanceof Success) {
                    tokenSuccess = (Success) tokenResult;
                } else {
                    tokenSuccess = null;
                }
                // The refresh worked but no stored token could be read, so the original response
                // goes back with its body restored.
                if (tokenSuccess == null) {
                    Response.Builder builder = response.newBuilder();
                    if (bodyString != null) {
                        // responseBody is non-null here, because bodyString is non-null only when
                        // a body was read.
                        MediaType contentType = responseBody.contentType();
                        newBody = ResponseBody.Companion.create(bodyString, contentType);
                    }
                    if (builder instanceof Response.Builder) {
                        rebuilt = OkHttp3Instrumentation.body(builder, newBody);
                    } else {
                        rebuilt = builder.body(newBody);
                    }
                    return rebuilt.build();
                }
                // Built from the request argument. header() replaces any existing Authorization
                // value, while addHeader adds the x-retry marker that the check above looks for.
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.header("Authorization", "Bearer " + ((AirmilesAuthToken) tokenSuccess.data).accessToken);
                requestBuilder.addHeader("x-retry", "retry");
                return chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
            } catch (UnauthorizedException e) {
                throw e;
            } catch (AirmilesException e2) {
                throw e2;
            } catch (Exception e3) {
                LogInstrumentation.e("AirmilesInterceptor", "Error authenticating request", e3);
                Response.Builder fallbackBuilder = response.newBuilder();
                if (bodyString != null) {
                    MediaType contentType2 = responseBody.contentType();
                    newBody = ResponseBody.Companion.create(bodyString, contentType2);
                }
                if (fallbackBuilder instanceof Response.Builder) {
                    rebuilt = OkHttp3Instrumentation.body(fallbackBuilder, newBody);
                } else {
                    rebuilt = fallbackBuilder.body(newBody);
                }
                return rebuilt.build();
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, including a checked IOException from reading the
            // body, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    // Reads the Airmiles response code from an error body, or null when the body is not such JSON.
    private static String parseResponseCode(String bodyString) {
        try {
            AirmilesInquireErrorRemoteEntity entity = GsonInstrumentation.fromJson(new Gson(), bodyString, AirmilesInquireErrorRemoteEntity.class);
            // Gson returns null for JSON input such as "null", and that case also yields no code.
            return entity != null ? entity.getResponseCode() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
