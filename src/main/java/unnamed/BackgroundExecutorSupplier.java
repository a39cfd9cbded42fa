/*
 * Supplies a background executor on demand: type 0 builds a new fixed-size thread pool, wraps it
 * in a LiteScheduledExecutor and returns it, while any other type returns null.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorSupplier implements Supplier {
    public final int type;

    public BackgroundExecutorSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ExecutorProvider<ScheduledExecutorService> executorProvider = ExecutorsRegistrar.a;
                // The pool has as many threads as there are processors, but never fewer than two.
                // Its threads get a strict-mode policy that detects every violation and only logs
                // it.
                return new LiteScheduledExecutor(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), new PolicyThreadFactory("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())), ExecutorsRegistrar.d.get());
            default:
                return null;
        }
    }
}
