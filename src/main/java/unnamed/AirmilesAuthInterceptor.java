package unnamed;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import kotlin.LazyThreadSafetyMode;

@Instrumented
public final class AirmilesAuthInterceptor extends AbstractInterceptor implements Uz0 {
    public final iC0 authStoreLazy;

    public AirmilesAuthInterceptor() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authStoreLazy = QC0.a(lazyThreadSafetyMode, new KoinLazyInitializer(this));
    }

    @Override
    public final Rz0 Hb() {
        return Uz0.a.a();
    }

    @Override
    public final okhttp3.m handleResponse(okhttp3.l request, okhttp3.m response, InterceptorChain chain) {
        try {
            String bodyString;
            Success tokenSuccess;
            okhttp3.m.a rebuilt;
            lt0.h(request, "request");
            lt0.h(response, "response");
            // Only 401 responses are handled; every other status passes through unchanged.
            if (response.d != 401) {
                return response;
            }
            okhttp3.l originalRequest = response.a;
            // The x-retry header marks a request that was already retried, which stops a
            // refresh-and-retry loop.
            if (originalRequest.c_3.get("x-retry") != null) {
                return response;
            }
            AirmilesConfig.INSTANCE.environment.get();
            // A 401 from the token endpoint itself cannot be fixed by refreshing, so it fails as
            // unauthorized.
            if (lt0.c("https://oauth.airmiles.ca/".concat("oauth/token"), originalRequest.a.i_2)) {
                throw new UnauthorizedException();
            }
            okhttp3.o newBody = null;
            okhttp3.n responseBody = response.g;
            if (responseBody != null) {
                // Reading the body consumes it, so every path that returns this response rebuilds
                // the body from this string.
                bodyString = responseBody.string();
            } else {
                bodyString = null;
            }
            try {
                if (bodyString != null && bodyString.length() != 0) {
                    String responseCode = ((AirmilesInquireErrorRemoteEntity) GsonInstrumentation.fromJson(new Gson(), bodyString, AirmilesInquireErrorRemoteEntity.class)).getResponseCode();
                    if (responseCode != null) {
                        // A 401 that carries an Airmiles response code is an account error, not an
                        // expired token, and is raised without refreshing.
                        throw new AirmilesException(new AirmilesError(401, responseCode, "Invalid account"));
                    }
                }
                iC0 lazyValue = this.authStoreLazy;
                // A failed refresh is treated as unauthorized rather than returning the original
                // response.
                if (!(((AirmilesTokenRepository) lazyValue.getValue()).refresh() instanceof Success)) {
                    throw new UnauthorizedException();
                }
                Result<AirmilesAuthToken> tokenResult = ((AirmilesTokenRepository) lazyValue.getValue()).getToken();
                if (tokenResult instanceof Success) {
                    tokenSuccess = (Success) tokenResult;
                } else {
                    tokenSuccess = null;
                }
                // Refresh succeeded but no token is available: returns the original 401 with its
                // body restored.
                if (tokenSuccess == null) {
                    okhttp3.m.a builder = new okhttp3.m.a(response);
                    if (bodyString != null) {
                        okhttp3.n.b companion = okhttp3.n.Companion;
                        okhttp3.j contentType = responseBody.contentType();
                        companion.getClass();
                        newBody = okhttp3.n.b.a(bodyString, contentType);
                    }
                    if (builder instanceof okhttp3.m.a) {
                        rebuilt = OkHttp3Instrumentation.body(builder, newBody);
                    } else {
                        rebuilt = builder.body(newBody);
                    }
                    return rebuilt.build();
                }
                okhttp3.l.a requestBuilder = request.b();
                // Retries the caller's request, not the one from the response, with the new token
                // and the retry marker.
                requestBuilder.c("Authorization", "Bearer " + ((AirmilesAuthToken) tokenSuccess.data).accessToken);
                requestBuilder.c.a("x-retry", "retry");
                return chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
            } catch (UnauthorizedException e) {
                throw e;
            } catch (AirmilesException e2) {
                throw e2;
            } catch (Exception e3) {
                LogInstrumentation.e("AirmilesInterceptor", "Error authenticating request", e3);
                okhttp3.m.a fallbackBuilder = new okhttp3.m.a(response);
                if (bodyString != null) {
                    okhttp3.n.b companion2 = okhttp3.n.Companion;
                    okhttp3.j contentType2 = responseBody.contentType();
                    companion2.getClass();
                    newBody = okhttp3.n.b.a(bodyString, contentType2);
                }
                if (fallbackBuilder instanceof okhttp3.m.a) {
                    rebuilt = OkHttp3Instrumentation.body(fallbackBuilder, newBody);
                } else {
                    rebuilt = fallbackBuilder.body(newBody);
                }
                return rebuilt.build();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
