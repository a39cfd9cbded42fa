/*
 * Holds a preferences store plus shared static state: a volatile singleton slot, a lock object and
 * a five-minute timeout of 300000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExpiringCache2 {
    public static volatile ExpiringCache2 instance;
    public static final Lock lock = new Lock();
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public final BraintreePreferences store;

    public static final class Lock {
    }

    public ExpiringCache2(BraintreePreferences prefs) {
        this.store = prefs;
    }

}
