/*
 * Returns the result of ExecutorsRegistrar.c.get(), cast to ScheduledExecutorService, for any
 * settings; concat joins two strings, writing null as "null".
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorProvider implements ExecutorProvider {

    public static String concat(String str, String str2) {
        return str + str2;
    }

    @Override
    public Object createExecutor(ExecutorSettings config) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
