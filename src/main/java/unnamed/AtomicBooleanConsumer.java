/*
 * Turns a stream of Boolean values into a one-time event: when a false value arrives while the
 * shared flag is set, it sends Json.INSTANCE to the sink and clears the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanConsumer implements Consumer {
    public final AtomicBoolean hasTriggeredDisplayEvent;
    public final UiEventSink eventSink;
    public AtomicBooleanConsumer(AtomicBoolean atomicBoolean, UiEventSink eventListener) {
        this.hasTriggeredDisplayEvent = atomicBoolean;
        this.eventSink = eventListener;
    }
    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AtomicBoolean hasTriggeredDisplayEvent = this.hasTriggeredDisplayEvent;
        // True values do nothing, and a false value with the flag already cleared sends nothing,
        // so the flag gates each send.
        if (!booleanValue) {
            if (hasTriggeredDisplayEvent.get()) {
                this.eventSink.send(Json.INSTANCE);
                hasTriggeredDisplayEvent.set(false);
            }
        }
    }
}
