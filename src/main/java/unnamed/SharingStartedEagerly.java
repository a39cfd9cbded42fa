/*
 * Combines unrelated roles in one class. Static coroutine builders (async, runBlocking,
 * withContext) create a job, start the block through CoroutineStart.invoke and return or await it.
 * The instance methods serve as a Tasks continuation that unwraps a Bundle, a graph-neighbour
 * function over class supertypes, an object factory, and a sharing-command source that emits
 * START. The static helpers share no state, and mode is read only by toString.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class SharingStartedEagerly implements Continuation, GraphSearch.Neighbors, ObjectFactory, SharingCommandProvider {
    public static final SharingStartedEagerly DEFAULT_MODE = new SharingStartedEagerly(0);
    public static final SharingStartedEagerly LAZY_MODE = new SharingStartedEagerly(2);
    public final int mode;

    /**
     * Always merges the scope's context with an empty one and uses DEFAULT start. A lazy start
     * would get a coroutine that holds the block until started; otherwise an active deferred is
     * created and invoke starts the block at once.
     */
    public static SuspendableFlow async(CoroutineScope receiver, Function2 block) {
        EmptyContext context = EmptyContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext coroutineContext = CoroutineContexts.newCoroutineContext(receiver, context);
        SuspendableFlow deferred;
        if (start.isLazy()) {
            deferred = new SuspendingCoroutine<>(coroutineContext, block);
        } else {
            deferred = new SuspendableFlow<>(coroutineContext, true);
        }
        start.invoke(block, deferred, deferred);
        return deferred;
    }

    public static final CancellableJob asyncWithContext(CoroutineScope receiver, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(receiver, context);
        // This has the same shape as async, but honours the caller's context and start.
        // LazyCancellableJob keeps the block for later, while CancellableJob is created active
        // (true) and started immediately.
        CancellableJob job = start.isLazy() ? new LazyCancellableJob(newContext, block) : new CancellableJob(newContext, true);
        start.invoke(block, job, job);
        return job;
    }

    /**
     * Bit 1 of mask replaces context with the empty context, and bit 2 replaces start with
     * DEFAULT. For example, mask 3 resets both, and mask 2 keeps the caller's context but forces
     * DEFAULT start.
     */
    public static CancellableJob asyncWithContextOrDefaults(CoroutineScope receiver, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return asyncWithContext(receiver, context, start, block);
    }

    /**
     * Runs the block on a BlockingCoroutine bound to the calling thread. The thread parks until
     * the coroutine leaves the Incomplete state, then the method returns its value or rethrows its
     * failure.
     */
    public static final Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        CoroutineContext newContext;
        QueueingExecutor eventLoop;
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor interceptor = context.get(key);
        EmptyContext empty = EmptyContext.INSTANCE;
        // With no interceptor, a new event loop for this thread is added to the context, so the
        // block's continuations run on this thread. The default dispatcher is added only if the
        // merged context still lacks an interceptor.
        if (interceptor == null) {
            eventLoop = ThreadLocalEventLoop.createEventLoop();
            newContext = CoroutineContexts.mergeContexts(empty, context.plus(eventLoop), true);
            DefaultDispatcher dispatcher = DispatcherDefaults.DEFAULT;
            if (newContext != dispatcher && newContext.get(key) == null) {
                newContext = newContext.plus(dispatcher);
            }
        } else {
            if (interceptor instanceof QueueingExecutor) {
                QueueingExecutor queueingExecutor = (QueueingExecutor) interceptor;
            }
            // With an interceptor present, the context is used as given and the thread's existing
            // event loop, which may be null, is reused.
            eventLoop = ThreadLocalEventLoop.ref.get();
            newContext = CoroutineContexts.mergeContexts(empty, context, true);
            DefaultDispatcher dispatcher = DispatcherDefaults.DEFAULT;
            if (newContext != dispatcher && newContext.get(key) == null) {
                newContext = newContext.plus(dispatcher);
            }
        }
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine<>(newContext, currentThread, eventLoop);
        CoroutineStart.DEFAULT.invoke(block, blockingCoroutine, blockingCoroutine);
        QueueingExecutor eventLoop2 = blockingCoroutine.eventLoop;
        if (eventLoop2 != null) {
            // The count is raised for the whole wait; the finally block lowers it again on every
            // exit, including exceptions.
            eventLoop2.incrementCount(false);
        }
        try {
            while (!Thread.interrupted()) {
                // Parks until the loop's next due task, or with no loop for Long.MAX_VALUE until
                // unparked. parkNanos can return early, so each pass rechecks the state.
                long parkNanos = eventLoop2 != null ? eventLoop2.getNextProcessingTime() : Long.MAX_VALUE;
                if (!(blockingCoroutine.getState() instanceof Incomplete)) {
                    Object state = IntrinsicsKt.unwrapCompletedState(blockingCoroutine.getState());
                    // A HandledException state means the block failed, so its original throwable
                    // is rethrown as is; any other state is the result.
                    HandledException handled = state instanceof HandledException ? (HandledException) state : null;
                    if (handled != null) {
                        throw sneakyThrow(handled.exception);
                    }
                    return state;
                } else {
                    LockSupport.parkNanos(blockingCoroutine, parkNanos);
                }
            }
            // Thread.interrupted() clears the flag when it ends the loop. The coroutine is then
            // cancelled with the same InterruptedException that is thrown.
            InterruptedException exception = new InterruptedException();
            blockingCoroutine.cancel(exception);
            throw exception;
        } finally {
            if (eventLoop2 != null) {
                eventLoop2.decrementCount(false);
            }
        }
    }

    public static Object runBlockingDefault(Function2 function2) throws InterruptedException {
        return runBlocking(EmptyContext.INSTANCE, function2);
    }

    /**
     * Picks one of three paths by how the new context differs from the caller's. An identical
     * context runs the block in place. A different interceptor dispatches the block and may
     * suspend. Other differences run the block in place with the new thread-context elements
     * installed.
     */
    public static final Object withContext(CoroutineContext context, Function2 function2, Continuation2 continuation2) {
        CoroutineContext newContext;
        CoroutineContext oldValue = continuation2.getContext();
        // When folding the elements with ContextPredicates yields false, the new context is a
        // plain sum; otherwise mergeContexts combines the two.
        if (!(Boolean) context.fold(Boolean.FALSE, ContextPredicates.INSTANCE)) {
            newContext = oldValue.plus(context);
        } else {
            newContext = CoroutineContexts.mergeContexts(oldValue, context, false);
        }
        // Throws if the job in the new context is already cancelled, before the block starts.
        FlowConverter.ensureActive(newContext);
        if (newContext == oldValue) {
            ResumableContinuation undispatched = new ResumableContinuation<>(continuation2, newContext);
            return CoroutineUtils.startUninterceptedOrReturn(undispatched, undispatched, function2);
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        if (!Intrinsics.areEqual(newContext.get(key), oldValue.get(key))) {
            // After the block starts on the other dispatcher, the decision field settles the race.
            // If it is 0, a CAS to 1 records suspension and returns COROUTINE_SUSPENDED. If it is
            // 2, the block already finished, so its result is returned or its failure rethrown,
            // for example when it completed synchronously. Any other value means suspension was
            // already recorded.
            SingleResumeContinuation dispatched = new SingleResumeContinuation<>(continuation2, newContext);
            ObjectUtils2.startCoroutineSafely(function2, dispatched, dispatched);
            AtomicIntegerFieldUpdater updater;
            // Claims the suspend decision unless the block has already completed
            do {
                updater = SingleResumeContinuation.decisionUpdater;
                int decision = updater.get(dispatched);
                if (decision != 0) {
                    if (decision != 2) {
                        throw new IllegalStateException("Already suspended".toString());
                    }
                    Object state = IntrinsicsKt.unwrapCompletedState(dispatched.getState());
                    if (state instanceof HandledException) {
                        throw sneakyThrow(((HandledException) state).exception);
                    }
                    return state;
                }
            } while (!updater.compareAndSet(dispatched, 0, 1));
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ThreadContextScope scope = new ThreadContextScope<>(continuation2, newContext);
        CoroutineContext context2 = scope.context;
        // Installs the new context's thread-local elements for the block's synchronous part;
        // finally restores the previous values even when the block throws.
        Object obj = ThreadContextKt.updateThreadContext(context2, null);
        try {
            return CoroutineUtils.startUninterceptedOrReturn(scope, scope, function2);
        } finally {
            ThreadContextKt.restoreThreadContext(context2, obj);
        }
    }

    @Override
    public Iterable getNeighbors(Object current) {
        ClassifierDescriptor classDescriptor = (ClassDescriptor) current;
        int i = ClassFlags.FLAGS;
        Collection<SuperType> supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        FilteredSequence filterNot = Sequences.filterNot(CollectionsKt.asSequence((Iterable) supertypes), SupertypeMapper.INSTANCE);
        FilteredIterable filtered = new FilteredIterable(filterNot);
        return filtered;
    }

    @Override
    public SharingFlow command(SubscriptionCount param) {
        SharingCommand param2 = SharingCommand.START;
        SharingFlow sharingFlow = new SingleValueFlow(param2);
        return sharingFlow;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty ObjectPool.
        return new ObjectPool<>();
    }

    @Override
    public Object then(Task task) throws IOException {
        Bundle bundle;
        if (!task.isSuccessful()) {
            if (Log.isLoggable("Rpc", 3)) {
                LogInstrumentation.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
        bundle = (Bundle) task.getResult();
        return bundle;
    }

    public SharingStartedEagerly(int i) {
        this.mode = i;
    }

    @Override
    public String toString() {
        // Only mode 4 prints "SharingStarted.Eagerly"; other modes fall back to Object.toString.
        switch (this.mode) {
            case 4:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked throwable passes through unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
