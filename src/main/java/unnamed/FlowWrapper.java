/*
 * Flow that only holds a builder block, viewed as a two-argument callable taking the collector and
 * a continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper<T> extends Flow2<T> {
    public final BiCallable<FlowCollector<? super T>, Continuation2<? super UnitValue>, Object> block;

    public FlowWrapper(FlowBuilderBlock block) {
        this.block = (BiCallable<FlowCollector<? super T>, Continuation2<? super UnitValue>, Object>) (BiCallable) block;
    }
}
