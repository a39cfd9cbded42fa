/*
 * For each item, while its owner is not cancelled, maps the item to an inner source and subscribes
 * an InnerObserver through a fresh slot. On completion, or on an item that arrives after
 * cancellation, it releases its own pending slot from the coordinator.
 */
package unnamed;

public final class ConditionalObserver extends EventConsumer<Object> {
    public final FlatMapOperator owner;
    public final ReactiveSource.Coordinator handler;
    public final DisposableSlot pending;
    public final UiEventSink sink;

    public ConditionalObserver(FlatMapOperator owner, ReactiveSource.Coordinator handler, DisposableSlot pending, UiEventSink sink) {
        this.owner = owner;
        this.handler = handler;
        this.pending = pending;
        this.sink = sink;
    }

    @Override
    public final void onComplete() {
        this.handler.release(this.pending);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.owner.state.isCancelled()) {
            ReactiveSource source = (ReactiveSource) this.owner.mapper.apply(obj);
            this.handler.activeCount.getAndIncrement();
            DisposableSlot slot = new DisposableSlot();
            slot.set(source.subscribe(new InnerObserver(this.handler, slot)));
            return;
        }
        // After cancellation, items are dropped: the outer slot is disposed and then released,
        // instead of mapping anything.
        this.pending.dispose();
        this.handler.release(this.pending);
    }
}
