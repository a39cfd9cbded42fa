/*
 * Warms up a main-thread scheduler: loading Preloader submits a task that reads
 * MainHandlerHolder.instance. That first read runs the holder's static block, which wraps a
 * Handler on the main Looper in a NoOpScheduler. The JVM runs that block once, so later reads
 * share the instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class Preloader {
    public static final int DEFAULT_VALUE = 0;

    static {
        TaskRunner3.submit(new Callable() {
            @Override
            public final Object call() throws Exception {
                return MainHandlerHolder.instance;
            }
        });
    }

    public static final class MainHandlerHolder {
        public static final NoOpScheduler instance;

        static {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            instance = new NoOpScheduler(handler);
        }
    }
}
