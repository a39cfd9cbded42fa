/*
 * Bridges a flow of BeaconCarWashMachineState values to a callback that may be null, turning each
 * state into a Result. The connectionCancelled flag on each state decides whether that Result is a
 * success or an error. emit returns UnitValue.INSTANCE on every path.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Passes each received machine state on to the callback: as a remote success, or as an error
 * when the connection was cancelled.
 */
public final class DataStatusCollector2<T> implements FlowCollector {
    public final ValueCallback3<Result<BeaconCarWashMachineState>, UnitValue> collector;
    public final BeaconStartCarWashUseCase useCase;

    public DataStatusCollector2(ResultCallback callback, BeaconStartCarWashUseCase useCase) {
        // Unchecked cast: the callback must be a ValueCallback3, otherwise construction throws
        // ClassCastException.
        collector = (ValueCallback3<Result<BeaconCarWashMachineState>, UnitValue>) (ValueCallback3) callback;
        this.useCase = useCase;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any emitted value that is not a BeaconCarWashMachineState throws ClassCastException
        // here.
        BeaconCarWashMachineState state = (BeaconCarWashMachineState) value;
        boolean connectionCancelled = state.connectionCancelled;
        ValueCallback3<Result<BeaconCarWashMachineState>, UnitValue> collector = this.collector;
        if (!connectionCancelled) {
            // With a null callback, the state is dropped and no error is raised.
            if (collector != null) {
                // The state is tagged with DataStatus.REMOTE.
                Success success = new Success<>(state, DataStatus.REMOTE);
                UseCase.emitResult(collector, success);
            }
        } else if (collector != null) {
            // The error carries no state data; only the fact of cancellation reaches the callback.
            ErrorResult error = new ErrorResult(null, null, null, 7);
            UseCase.emitResult(collector, error);
        }
        return UnitValue.INSTANCE;
    }
}
