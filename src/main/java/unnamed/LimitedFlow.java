/*
 * Flow that collects its upstream through a ChannelFlowCollector built from a fresh IntegerBox, a
 * concurrency of 1 and the downstream collector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public  final class LimitedFlow implements Flow4
{
    public final Flow4 upstream;
    public final int concurrency;

    public LimitedFlow(Flow4 upstream) {
        this.upstream = upstream;
        this.concurrency = 1;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        IntegerBox counter = new IntegerBox();
        Object result = this.upstream.collect(new ChannelFlowCollector(counter, this.concurrency, collector), continuation);
        // A suspended upstream collect hands COROUTINE_SUSPENDED straight back to the caller; any
        // other result is replaced by UnitValue.INSTANCE.
        if ((result == CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

}
