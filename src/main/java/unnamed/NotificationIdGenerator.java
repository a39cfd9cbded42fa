package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out notification ids, a new one each call, from 1000 up.
 */
public final class NotificationIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1000);

    private NotificationIdGenerator() {
    }

    public static int next() {
        return nextId.getAndIncrement();
    }
}
