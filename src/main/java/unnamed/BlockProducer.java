/*
 * Flow stage that keeps a producer block, taking a channel producer scope and a continuation,
 * while the base class holds the context, capacity and buffer overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class BlockProducer<T> extends Flow3<T> {
    public final BinaryFunction<ChannelProducerScope<? super T>, Continuation2<? super UnitValue>, Object> block;

    public BlockProducer(BinaryFunction<? super ChannelProducerScope<? super T>, ? super Continuation2<? super UnitValue>, ? extends Object> block, Context2 context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        // Unchecked cast through the raw type narrows the wildcard-typed block to the field's
        // exact type.
        this.block = (BinaryFunction<ChannelProducerScope<? super T>, Continuation2<? super UnitValue>, Object>) (BinaryFunction) block;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
