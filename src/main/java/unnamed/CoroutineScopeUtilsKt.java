/*
 * Helpers that create, cancel, run and query a coroutine scope, all working through the Job stored
 * in the context under Job.Key.Companion. createScope makes sure a Job is present, cancelScope
 * needs one, and isScopeActive reads it. withScope runs a block on a continuation built from the
 * caller's continuation and its context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineScopeUtilsKt {
    public static final ContextScope createScope(Context2 context) {
        // A context without a Job gets a new JobCompletionState with no parent, so every scope
        // made here can later be cancelled.
        return new ContextScope(context.get(Job.Key.Companion) == null ? context.plus(new JobCompletionState((Job) null)) : context);
    }

    public static final void cancelScope(CoroutineScope2 coroutineScope, CancellationException cause) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key.Companion);
        // Scopes from createScope always have a Job, so this throw only hits scopes built some
        // other way.
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
        }
        job.cancel(cause);
    }

    public static final <R> Object withScope(BinaryFunction<? super CoroutineScope2, ? super Continuation2<? super R>, ? extends Object> binaryFunction, Continuation2<? super R> continuation) {
        ResumableContinuation scopeCoroutine = new ResumableContinuation<>(continuation, continuation.getContext());
        Object extraThreadLocalContexts = UndispatchedStarter.startOrReturn(scopeCoroutine, scopeCoroutine, binaryFunction);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return extraThreadLocalContexts;
    }

    public static final boolean isScopeActive(CoroutineScope2 coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key.Companion);
        // With no Job there is nothing to report as cancelled, so the scope counts as active.
        return job != null ? job.isActive() : true;
    }
}
