/*
 * Static slot for one ExecutorHolder, plus a ThreadPoolExecutor field and a class-wide lock
 * object.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {
    public static ExecutorHolder instance;
    public ThreadPoolExecutor executor;
    public static final Object lock = new Object();
}
