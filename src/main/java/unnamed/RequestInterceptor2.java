/*
 * Defines an OkHttp-style interceptor: intercept gets a Chain, which gives the current request,
 * forwards a request with proceed, or returns a chain with another timeout.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestInterceptor2 {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;

        InterceptorChain withTimeout(int timeout, TimeUnit unit);
    }
}
