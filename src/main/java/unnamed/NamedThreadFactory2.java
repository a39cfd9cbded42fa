/*
 * Creates threads from the platform default factory, wrapping each task in a ThreadPolicyRunnable
 * that is given this factory. Each thread is named with the prefix and a sequence number that is
 * counted per factory.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final int priority;
    /**
     * Atomic so that concurrent newThread calls still get distinct numbers, starting at 0.
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = threadPriority;
        this.threadPolicy = threadPolicy;
    }


    @Override
    public final Thread newThread(final Runnable r) {
        ThreadPolicyRunnable wrapped = new ThreadPolicyRunnable(this, r);
        Thread result = defaultFactory.newThread(wrapped);
        Locale locale = Locale.ROOT;
        long threadNumber = this.threadCounter.getAndIncrement();
        // Example: the prefix "Worker" yields "Worker Thread #0", then "Worker Thread #1".
        result.setName(this.namePrefix + " Thread #" + threadNumber);
        return result;
    }
}
