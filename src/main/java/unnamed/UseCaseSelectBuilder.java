package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

/**
 * Runs each use case on a background thread; the values it emits reach the callback on the main thread.
 */
public final class UseCaseSelectBuilder implements SelectBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Future<?>> running = new CopyOnWriteArrayList<>();

    @Override
    public void addSelectClause(final UseCase useCase, final Object onResult) {
        final Collector<Object> collector = new Collector<Object>() {
            @Override
            public void invoke(final Object value) {
                if (onResult != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((Function1) onResult).invoke(value);
                        }
                    });
                }
            }
        };
        this.running.add(EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                useCase.execute(collector, null);
            }
        }));
    }

    @Override
    public void addSelectClauses(UseCase[] useCases, Object onResult) {
        for (UseCase useCase : useCases) {
            addSelectClause(useCase, onResult);
        }
    }

    @Override
    public void reset() {
        for (Future<?> future : this.running) {
            future.cancel(true);
        }
        this.running.clear();
    }
}
