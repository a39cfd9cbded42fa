/*
 * Drops every emitted value and returns Unit without suspending, for collecting a flow only for
 * its side effects.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector implements FlowCollector<Object> {
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public final Object emit(Object value, Continuation2<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
}
