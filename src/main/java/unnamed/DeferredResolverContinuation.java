/*
 * Keeps the state of a suspended DeferredResolver.resolveSuspendImpl call. The public fields hold
 * values between suspensions, and invokeSuspend stores the resumed value and calls that method
 * again with this object.
 */
package unnamed;

import android.net.Uri;

@CoroutineDebugInfo(c = "com.urbanairship.deferred.DeferredResolver", f = "DeferredResolver.kt", l = {42, 37}, m = "resolve$suspendImpl")
public final class DeferredResolverContinuation<T> extends ContinuationImpl {
    public String contactId;
    public ValueCallback3 callback;
    public String deferredUrl;
    // The resolver passed to resolveSuspendImpl on every resumption. It is set once in the
    // constructor.
    public final DeferredResolver logger;
    public int label;
    public DeferredResolver resolver;
    public Object result;
    public DeferredResultState resultState;
    public ResolveRequest requestState;
    public Uri uri;

    public DeferredResolverContinuation(DeferredResolver deferredResolver, Continuation2<? super DeferredResolverContinuation> continuation) {
        super((Continuation2) continuation);
        this.logger = deferredResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return DeferredResolver.resolveSuspendImpl(this.logger, null, null, this);
    }
}
