/*
 * Channel of elements read through a suspending iterator and cancellable with a given cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableChannel<E> {
    void cancel(CancellationException cancellationException);

    ChannelSubscription getSubscription();

    SuspendingIterator<E> iterator();
}
