package unnamed;

/**
 * Base of coroutine implementations: a job that is also the continuation of its body and its scope.
 * Its context always contains this job.
 */
public abstract class AbstractCoroutine<T> extends JobBase implements Continuation2<T>, CoroutineScope2 {
    public final Context2 coroutineContext;

    /**
     * The parent job is taken from the given context, and this job is then added to the context,
     * replacing the parent's Job entry.
     */
    public AbstractCoroutine(Context2 context, boolean initParentJob) {
        super(initParentJob);
        initParentJob(context.get(Job.Key.INSTANCE));
        this.coroutineContext = context.plus(this);
    }

    /** Message used when this coroutine is cancelled. */
    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final Context2 getContext() {
        return coroutineContext;
    }

    /** Returns [coroutineContext] of this scope. */
    @Override
    public final Context2 getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Invoked when this coroutine completes exceptionally.
     *
     * @param cause the cause of cancellation.
     * @param handled {@code true} when the exception is already handled somewhere else.
     */
    public void onCancelled(Throwable cause, boolean handled) {}

    /**
     * This function is invoked once when the job is successfully completed with the specified
     * [value].
     */
    public void onCompleted(T value) {}

    @Override
    public final void handleOnCompletionException(CompletionHandlerException handler) {
        ExceptionHandlers.handleCoroutineException(coroutineContext, handler);
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof HandledException) {
            HandledException e = (HandledException) state;
            // The flag is true when the exception has already been marked as handled elsewhere.
            onCancelled(e.exception, HandledException.handledUpdater.get(e) != 0);
        } else {
            onCompleted((T) state);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        // makeCompletingOnce completes the job only once; a failure result is wrapped so that
        // completion takes the cancelled path.
        Object state = makeCompletingOnce(exception != null ? new HandledException(exception, false) : result);
        // The job is still waiting for its children, so afterResume is left to run when they
        // finish.
        if (state == JobStates.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }
}
