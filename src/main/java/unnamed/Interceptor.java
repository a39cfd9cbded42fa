/*
 * Defines an interceptor over a chain that exposes its request and proceeds with one.
 */
package unnamed;

public interface Interceptor {
    ResponseData intercept(Chain chain);

    public interface Chain {
        ResponseData proceed(InflateRequest request);

        InflateRequest request();
    }
}
