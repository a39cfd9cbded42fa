/*
 * Lazy observable: each instance holds an optional transformer that takes a sink, starts work and
 * returns a Task2 handle, and it runs only when dispatch is called. empty completes the sink at
 * once. flatMap builds a FlatMapTransformer from a new DeferredTaskQueue, a weak reference to the
 * source and a casting MappingFunction. Subscriber pairs a sink with such a queue and counts
 * releases to decide when to complete.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class Observable2<T> {

    public final Mapper<UiEventSink<T>, Task2> transformer;

    public Observable2() {
        this.transformer = null;
    }

    public Observable2(Mapper<UiEventSink<T>, Task2> transformer) {
        this.transformer = transformer;
    }

    public static <T> Observable2<T> empty() {
        return new Observable2<T>(new Mapper<UiEventSink<T>, Task2>() {
            @Override
            public Task2 apply(UiEventSink<T> sink) {
                sink.complete();
                return new Task2();
            }
        });
    }

    public Task2 dispatch(UiEventSink<T> sink) {
        Mapper<UiEventSink<T>, Task2> transformer = this.transformer;
        // The no-arg constructor leaves transformer null. Dispatching then returns a fresh Task2
        // and never touches the sink, so that sink is never completed.
        return transformer != null ? transformer.apply(sink) : new Task2();
    }

    public final <R> Observable2<R> flatMap(Mapper<T, Observable2<R>> mapper) {
        MappingFunction mappingFunction = new MappingFunction(mapper);
        // The transformer holds the source weakly; the returned observable keeps it reachable below.
        WeakReference<Observable2<T>> reference = new WeakReference<>(this);
        DeferredTaskQueue queue = new DeferredTaskQueue();
        Mapper<UiEventSink<R>, Task2> flattenedTransformer = new FlatMapTransformer(queue, reference, mappingFunction);
        return new Observable2<R>(new Mapper<UiEventSink<R>, Task2>() {
            private final Observable2<T> source = Observable2.this;

            @Override
            public Task2 apply(UiEventSink<R> sink) {
                return flattenedTransformer.apply(sink);
            }
        });
    }

    public static final class Subscriber<T> {
        public final UiEventSink<T> sink;
        public final DeferredTaskQueue queue;
        /**
         * Starts at 1, and only the release that brings it to 0 completes. If the count is raised
         * to 3, the first two releases only drop their tasks and the third one completes.
         */
        public final AtomicInteger refCount = new AtomicInteger(1);

        public Subscriber(UiEventSink<T> sink, DeferredTaskQueue queue) {
            this.sink = sink;
            this.queue = queue;
        }

        public final void release(Task2 task) {
            // The last release completes the sink and cancels the queue
            if (this.refCount.decrementAndGet() == 0) {
                this.sink.complete();
                this.queue.cancel();
                return;
            }
            DeferredTaskQueue queue = this.queue;
            // Holding the queue's monitor keeps the cancelled check and the removal together
            // against other code that locks the same queue.
            synchronized (queue) {
                if (!queue.isCancelled()) {
                    queue.pending.remove(task);
                }
            }
        }
    }
}
