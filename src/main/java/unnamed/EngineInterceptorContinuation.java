/*
 * Continuation for EngineInterceptor.execute. Its fields carry the interceptor, a LoadRequest, two
 * untyped values, four ValueRef slots, a label and the last resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugMetadata(c="coil.intercept.EngineInterceptor", f="EngineInterceptor.kt", l={122, 126, 144}, m="execute")
public final class EngineInterceptorContinuation
extends ContinuationImpl {
    public EngineInterceptor L$0;
    public LoadRequest L$1;
    public Object L$2;
    public Object L$3;
    public ValueRef L$4;
    public ValueRef L$5;
    public ValueRef L$6;
    public ValueRef L$7;
    public int label;
    public Object result;
    public final EngineInterceptor this$0;

    public EngineInterceptorContinuation(EngineInterceptor engineInterceptor, Continuation<? super EngineInterceptorContinuation> continuation) {
        this.this$0 = engineInterceptor;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so the lower bits of label stay as
        // they were for execute to read.
        this.label |= Integer.MIN_VALUE;
        // Only the interceptor and this object are passed; the other arguments are null. Anything
        // execute needs after resuming must therefore come from this object's fields.
        return EngineInterceptor.execute(this.this$0, null, null, null, null, this);
    }
}
