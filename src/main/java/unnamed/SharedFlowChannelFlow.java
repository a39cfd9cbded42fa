/*
 * Channel-flow operator that passes its upstream flow through unchanged. newInstance keeps the
 * same upstream and swaps only the context, capacity and overflow settings, and flowCollect hands
 * collection straight to that upstream.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowChannelFlow<T> extends FlowOperatorBase<T, T> {
    @Override
    public final ChannelFlowBase<T> newInstance(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new SharedFlowChannelFlow<>(capacity, context, flow, onBufferOverflow);
    }

    @Override
    public final FlowSource<T> getFlow() {
        return flow;
    }

    // Collects the upstream flow directly into the given collector.
    @Override
    public final Object flowCollect(FlowSink<? super T> collector, SuspendContinuation<? super UnitValue> continuation) {
        Object objCollect = flow.collect(collector, continuation);
        // The suspension marker is returned as is so the caller suspends; any completed result is
        // replaced by UnitValue.INSTANCE.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return UnitValue.INSTANCE;
    }

    public SharedFlowChannelFlow(int capacity, ExecutionContext context, FlowSource flow, BufferOverflow onBufferOverflow) {
        super(capacity, context, flow, onBufferOverflow);
    }
}
