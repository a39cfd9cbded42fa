/*
 * Wraps a message channel in a coroutine. Sending, receiving, iteration, closing and close
 * handlers all go straight to the delegate, while cancel also cancels this coroutine. cancel first
 * checks the job state, so a job that already holds a handled exception or is already cancelling
 * is not cancelled again.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class DelegatingChannel<E> extends CoroutineBase<UnitValue> implements MessageChannel<E> {
    public final MessageChannel<E> delegate;

    public DelegatingChannel(Context2 context2, ChannelImplementation channel) {
        super(context2, true);
        this.delegate = channel;
    }

    @Override
    public final void cancelWithDelegate(CancellationException cancellationException) {
        // The delegate channel is cancelled before the coroutine, so the channel is shut down
        // before this job starts cancelling.
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Returns without effect when the state is a handled exception or a finishing state that
        // is already cancelling. This makes repeated cancel calls harmless.
        if ((state instanceof HandledException) || ((state instanceof JobSupportBase.Finishing) && ((JobSupportBase.Finishing) state).isCancelling())) {
            return;
        }
        // A null cause is replaced by a JobCancellationException that carries this job and the
        // base class's message, so cancelWithDelegate always receives a cause.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelWithDelegate(cancellationException);
    }

    @Override
    public final ReceiveClause getOnReceive() {
        return this.delegate.getOnReceive();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final MessageIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object offerValue(E e) {
        return this.delegate.offerValue(e);
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final Object sendSuspend(Continuation2 continuation2, Object element) {
        return this.delegate.sendSuspend(continuation2, element);
    }

    @Override
    public final boolean closeWith(Throwable th) {
        return this.delegate.closeWith(th);
    }
}
