/*
 * Builds a pool of four threads whose StrictMode policy detects network access and resource
 * mismatches and logs violations, then returns it wrapped in a pN together with the value from
 * ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorFactory implements N61 {
    @Override
    public final Object get() {
        jC0<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        int i = Build.VERSION.SDK_INT;
        builder.detectResourceMismatches();
        // From API 26 the builder also passes through q40.c before the log penalty is set and the
        // policy is built.
        if (i >= 26) {
            q40.c(builder);
        }
        StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
        ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory2("Firebase Background", 10, policy));
        return new pN(executor, ExecutorsRegistrar.d.get());
    }
}
