/*
 * Holds resumption state for a suspending firstOrNull over a flow.
 */
package unnamed;

@CoroutineDebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 179, m = "firstOrNull")
public final class FirstOrNullContinuation<T> extends ContinuationImpl {
    public ObjectRef scope;
    public PredicateCollector collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so firstOrNull, re-entered with null
        // arguments, reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return FlowConverter.firstOrNull(null, null, this);
    }

    public FirstOrNullContinuation(Continuation2 c) {
        super(c);
    }
}
