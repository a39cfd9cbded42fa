/*
 * Runs submitted blocks on an underlying dispatcher while keeping at most parallelism of them
 * running at once. Blocks go into a shared queue; dispatch starts a Worker only when it can take a
 * free slot, and each Worker keeps polling the queue and gives up its slot in takeTask once the
 * queue is empty. The slot counter changes only under lock, and together with the re-check in
 * takeTask this keeps a queued block from being left without a Worker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
    /**
     * Atomic access to runningWorkers$volatile, the number of Workers that currently hold a slot.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final CoroutineDispatcher dispatcher;
    public final Delay delegate;
    public final int parallelism;
    public final LockFreeQueue<Runnable> queue;
    public final Object lock = new Object();

    /**
     * Runs its block and then keeps pulling queued blocks in a loop, so one slot serves many
     * blocks without a new dispatch for each block.
     */
    public final class Worker implements Runnable {
        public Runnable block;

        public Worker(Runnable block) {
            this.block = block;
        }

        @Override
        public final void run() {
            int i = 0;
            while (true) {
                try {
                    this.block.run();
                } catch (Throwable th) {
                    // A block that throws is reported and the loop goes on, so one failure neither
                    // stops the Worker nor leaks its slot.
                    CoroutineExceptionHandlers.handleCoroutineException(EmptyContext.instance, th);
                }
                LimitedDispatcher limitedDispatcher = LimitedDispatcher.this;
                Runnable next = limitedDispatcher.takeTask();
                if (next == null) {
                    return;
                }
                this.block = next;
                // After 16 tasks in a row, hand the worker back to the underlying dispatcher if it wants to dispatch.
                if (++i >= 16) {
                    CoroutineDispatcher underlying = limitedDispatcher.dispatcher;
                    if (underlying.isDispatchNeeded()) {
                        // The Worker is re-dispatched while still holding its slot, because the
                        // counter is not decremented on this path.
                        underlying.dispatch(limitedDispatcher, this);
                        return;
                    }
                }
            }
        }
    }

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        Delay delay = dispatcher instanceof Delay ? (Delay) dispatcher : null;
        this.delegate = delay == null ? DefaultExecutor.INSTANCE : delay;
        this.queue = new LockFreeQueue<>();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Enqueued before the count check, so when all slots are busy a running Worker still polls
        // this block; with parallelism 2 and two Workers running, a third block simply waits in
        // the queue.
        this.queue.offer(block);
        if (runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        if (!tryAcquireThread()) {
            return;
        }
        // Null means another Worker already took the block, and takeTask has already released the
        // slot that was just acquired.
        Runnable task = takeTask();
        if (task != null) {
            Worker worker = new Worker(task);
            this.dispatcher.dispatch(this, worker);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delegate.invokeOnTimeout(timeMillis, block, context);
    }

    /**
     * Same flow as dispatch, except that the new Worker is handed on through the underlying
     * dispatcher's dispatchSafely.
     */
    @Override
    public final void dispatchSafely(CoroutineContext context, Runnable block) {
        this.queue.offer(block);
        if (runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        if (!tryAcquireThread()) {
            return;
        }
        Runnable task = takeTask();
        if (task != null) {
            Worker worker = new Worker(task);
            this.dispatcher.dispatchSafely(this, worker);
        }
    }

    /**
     * Returns the next block, or null after giving up the caller's slot, so callers must hold a
     * slot when they call it.
     */
    public final Runnable takeTask() {
        while (true) {
            Runnable task = this.queue.poll();
            if (task != null) {
                return task;
            }
            // Release the worker slot; take it back and retry if a task arrived meanwhile.
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
                updater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                updater.incrementAndGet(this);
            }
        }
    }

    /**
     * Takes a slot under lock so two concurrent dispatch calls cannot both take the last one.
     */
    public final boolean tryAcquireThread() {
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
            if (updater.get(this) < this.parallelism) {
                updater.incrementAndGet(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int requestedParallelism) {
        Constants.checkParallelism(requestedParallelism);
        // A limit at or below the requested one is already in place, so this dispatcher is returned as is.
        if (requestedParallelism >= this.parallelism) {
            return this;
        }
        return super.limitedParallelism(requestedParallelism);
    }
}
