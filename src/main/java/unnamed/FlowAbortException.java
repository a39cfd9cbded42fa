/*
 * A cancellation thrown to stop a flow early once no more elements are needed. It records the
 * collector it belongs to in owner.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
