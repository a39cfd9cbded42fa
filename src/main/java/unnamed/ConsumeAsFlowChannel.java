/*
 * Wraps a ReceiveChannel as a ChannelFlow and can limit it to a single collection. A consumed
 * flag, flipped atomically through consumedUpdater, is shared by the collect path b and the
 * channel path i. Whichever runs first claims the channel, and any later call with consumeOnce set
 * throws IllegalStateException. When the inherited b equals -3, the value the two-argument
 * constructor passes, the channel is handed out or drained directly; otherwise the superclass does
 * the work. In that case f forwards elements into a ProducerScope through a SendingCollector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Implementation of [ReceiveChannel.consumeAsFlow].
 */
public final class ConsumeAsFlowChannel<T> extends ChannelFlow<T> {

    public final ReceiveChannel<T> channel;
    public final boolean consumeOnce;

    /**
     * 0 until the first collection or channel hand-off, then 1. It is written only through
     * consumedUpdater, so the check-and-set is atomic across threads.
     */
    private volatile int consumed$volatile;

    /**
     * Bound by field name to consumed$volatile. Renaming that field without changing the string
     * makes newUpdater fail during class initialisation.
     */
    public static final AtomicIntegerFieldUpdater consumedUpdater;

    static {
        consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ConsumeAsFlowChannel.class, "consumed$volatile"
                );
    }

    public ConsumeAsFlowChannel(ReceiveChannel channel, boolean consumeOnce) {
        // Passes -3 as the capacity argument, together with an empty context and SUSPEND overflow.
        this(channel, consumeOnce, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    public ConsumeAsFlowChannel(ReceiveChannel<? extends T> channel, boolean consumeOnce, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // The cast is unchecked. Elements are only read out as T, so narrowing ? extends T to T
        // does not change what is received.
        this.channel = (ReceiveChannel<T>) channel;
        this.consumeOnce = consumeOnce;
        consumed$volatile = 0;
    }

    @Override
    public final ReceiveChannel<T> i(CoroutineScope scope) {
        // getAndSet returns the old flag, so the first call sees 0 and passes, and every later
        // call with consumeOnce sees 1 and throws. Without consumeOnce the flag is never touched.
        if (this.consumeOnce && consumedUpdater.getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        } else {
            // When b is -3 the wrapped channel itself is returned; any other value defers to the
            // superclass.
            return this.b == -3 ? this.channel : super.i(scope);
        }
    }

    @Override
    public final Object b(FlowCollector<? super T> collector, Continuation<? super Unit> completion) {
        if (this.b == -3) {
            boolean consumeOnce = this.consumeOnce;
            if (consumeOnce && consumedUpdater.getAndSet(this, 1) != 0) {
                throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
            } else {
                Object result = k80.a(collector, this.channel, consumeOnce, completion);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than COROUTINE_SUSPENDED is reported as Unit, so the caller
                // sees either suspension or plain completion.
                return result == suspended ? result : Unit.INSTANCE;
            }
        } else {
            Object result = super.b(collector, completion);
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result == suspended ? result : Unit.INSTANCE;
        }
    }

    @Override
    public final Object f(ProducerScope<? super T> scope, Continuation<? super Unit> completion) {
        // f makes no consumed check of its own. It wraps the producer scope in a SendingCollector
        // and hands that to k80.a with the channel and flag.
        Object result = k80.a(new SendingCollector<>(scope), this.channel, this.consumeOnce, completion);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow<T> g(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The copy starts with its own consumed flag at 0, so a consumeOnce guard already tripped
        // here does not carry over to it.
        return new ConsumeAsFlowChannel<>(this.channel, this.consumeOnce, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow<T> h() {
        return new ConsumeAsFlowChannel<>(this.channel, this.consumeOnce);
    }

    @Override
    public final String e() {
        // Used as the descriptive part of the flow's text form, showing the wrapped channel.
        return "channel=" + this.channel;
    }
}
