/*
 * Callback over shared reset flags: dispatchOn records a reset while the pending flag is set, and
 * otherwise sends JsonValue.DEFAULT to the dispatcher and clears reset; onLong only clears reset.
 */
package unnamed;

public final class ResetFrameCallback extends NoOpLongListener {
    public final ResetFlags state;
    public final UiEventSink dispatcher;

    public ResetFrameCallback(ResetFlags state, UiEventSink dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void dispatchOn(long j) {
        ResetFlags state = this.state;
        if (state.flags.pending.get()) {
            state.reset.set(true);
            return;
        }
        JsonValue value = JsonValue.DEFAULT;
        this.dispatcher.send(value);
        state.reset.set(false);
    }

    @Override
    public final void onLong(long time) {
        this.state.reset.set(false);
    }
}
