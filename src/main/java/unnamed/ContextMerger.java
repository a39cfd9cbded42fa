/*
 * Folding function that merges one context element into an accumulated CoroutineContext and
 * returns the merged context, built from CombinedContext pairs. A found ContinuationInterceptor is
 * given special placement as the outer first argument of the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextMerger extends Lambda implements Function2 {
    /**
     * Shared instance whose arity of 2 matches the two-argument invoke.
     */
    public static final ContextMerger FOLDER = new ContextMerger(2);

    public ContextMerger(int i) {
        super(i);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext result = element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        CoroutineContext removed = acc.S(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.a;
        // When the context derived from acc with the element's key is the empty context, the
        // element itself is returned unwrapped.
        if (removed != empty) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.a;
            ContinuationInterceptor interceptor = removed.o0(key);
            // No interceptor in the derived context: the element is simply paired with it.
            if (interceptor == null) {
                result = new CombinedContext(element, removed);
            } else {
                CoroutineContext left = removed.S(key);
                // If nothing but the interceptor remains, the result pairs the interceptor with
                // the element; otherwise the element and the rest are nested inside, with the
                // interceptor kept as the outer first argument.
                if (left == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {
                    result = new CombinedContext(interceptor, new CombinedContext(element, left));
                }
            }
        }
        return result;
    }
}
