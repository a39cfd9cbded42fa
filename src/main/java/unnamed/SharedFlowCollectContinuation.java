/*
 * Keeps the suspended state of a shared flow collect call between resumptions: the flow,
 * collector, emitter job, slot and label survive across suspension points. When resumed,
 * invokeSuspend saves the result and calls back into EventChannel.collectSuspendImpl with this
 * object, which then continues from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {382, 389, 392}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation<T> extends ContinuationImpl {
    public final EventChannel<T> flow;
    public FlowCollector collector;
    public EventChannel flowState;
    public int label;
    public Job emitter;
    public SharedFlowSlot slot;
    public Object result;

    public SharedFlowCollectContinuation(EventChannel<T> sharedFlowImpl, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super(continuation);
        this.flow = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the coroutine convention that tells the callee it is
        // being resumed with this continuation, not called fresh; the callee clears the bit before
        // using label.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null because the saved state lives in this object's fields.
        return EventChannel.collectSuspendImpl(this.flow, null, this);
    }
}
