/*
 * Base OkHttp interceptor split into two steps: intercept passes the chain's request through
 * prepareRequest, sends the prepared request with proceed, then gives the request, response and
 * chain to the subclass's handleResponse.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbstractInterceptor implements Interceptor {
    public abstract Response handleResponse(Request request, Response response, Interceptor.Chain chain);

    public Request prepareRequest(Request request) {
        Preconditions3.checkNotNullParameter(request, "request");
        return request;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain interceptorChain = chain;
        Request prepareRequest = prepareRequest(interceptorChain.request());
        // The request given to handleResponse is the prepared one that was actually sent, not the
        // chain's original.
        return handleResponse(prepareRequest, interceptorChain.proceed(prepareRequest), interceptorChain);
    }
}
