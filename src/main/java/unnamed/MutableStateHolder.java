package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a state flow and updates it atomically through compare-and-set.
 */
public final class MutableStateHolder<T> {
    
    public final MutableUiState state;
    public final UiStateFlow flowAdapter;

    /** Creates a new MutableStateHolder with the given initial value */
    public MutableStateHolder(T initialValue) {
        this.state = StateFlowFactory.create(initialValue);
        this.flowAdapter = new UiStateFlow<>(this.state);
    }

    /** Returns the current state value */
    @SuppressWarnings("unchecked")
    public final T getValue() {
        return (T) this.state.getValue();
    }

    /** Updates the state by applying a transform function */
    @SuppressWarnings("unchecked")
    public final void update(ValueCallback3<? super T, ? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        MutableUiState stateFlow;
        Object currentValue;
        // The block may run more than once under contention, so it should have no side effects.
        do {
            stateFlow = this.state;
            currentValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(currentValue, block.invoke((T) currentValue)));
    }
}
