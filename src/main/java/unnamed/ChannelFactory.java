package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Makes the view models' event channels (kotlinx Channel): capacity, then the mask of arguments
 * left at their default, then what a full buffer does (null: the sender waits).
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    public static <E> EventChannel<E> create(int capacity, int mask, BufferOverflow onBufferOverflow) {
        BufferOverflow overflow = onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND;
        return new EventChannel<>(ChannelKt.Channel(capacity, overflow, null));
    }
}
