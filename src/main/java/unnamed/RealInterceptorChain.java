/*
 * One step of an interceptor chain: proceed hands the interceptor at index a new chain that points
 * at the next position and carries the given request, and that interceptor continues by calling
 * proceed on it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RealInterceptorChain implements Interceptor.Chain {
    public final InflateRequest request;
    public final int index;
    public final List<Interceptor> interceptors;

    public RealInterceptorChain(List<? extends Interceptor> interceptors, int index, InflateRequest request) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(request, "request");
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public final ResponseData proceed(InflateRequest inflateRequest) {
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        List<Interceptor> interceptors = this.interceptors;
        int size = interceptors.size();
        int index = this.index;
        // Example with two interceptors: index 0 calls the first, index 1 calls the second, and a
        // proceed at index 2 throws, so the last interceptor must produce the response itself.
        if (index >= size) {
            throw new AssertionError("no interceptors added to the chain");
        }
        RealInterceptorChain next = new RealInterceptorChain(interceptors, index + 1, inflateRequest);
        return interceptors.get(index).intercept(next);
    }

    @Override
    public final InflateRequest request() {
        return this.request;
    }
}
