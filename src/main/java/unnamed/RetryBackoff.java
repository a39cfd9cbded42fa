/*
 * Tracks failed responses and blocks further requests for a while. onResponseCode counts failures
 * and sets a deadline, and isRequestAllowed compares the clock against that deadline. Both methods
 * are synchronized on the instance, so one tracker can be shared across threads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {

    public static final long DEFAULT_BLOCK_MILLIS =
            TimeUnit.HOURS.toMillis(24);

    public static final long MAX_BACKOFF_MILLIS =
            TimeUnit.MINUTES.toMillis(30);

    public final InstallationTokenValidator backoffStore;
    public int failureCount;
    public long blockedUntilMillis;

    public RetryBackoff() {
        // Lazily creates the shared IdGenerator and InstallationTokenValidator singletons,
        // building the validator from the generator.
        if (IdGenerator.instance == null) {
            Pattern pattern = InstallationTokenValidator.FID_PATTERN;
            IdGenerator.instance = new IdGenerator();
        }
        IdGenerator generator = IdGenerator.instance;
        if (InstallationTokenValidator.instance == null) {
            InstallationTokenValidator.instance = new InstallationTokenValidator(generator);
        }
        backoffStore = InstallationTokenValidator.instance;
    }

    public final synchronized boolean isRequestAllowed() {
        /* No failures yet - network goes out normally. */
        if (failureCount == 0) {
            return true;
        }

        long now = System.currentTimeMillis();

        /* Still inside the blocking window? Hold the request. */
        return now > blockedUntilMillis;
    }

    public final synchronized void onResponseCode(int responseCode) {
        // 401 and 404 count as success alongside 2xx. They reset the counter without touching
        // blockedUntilMillis, which isRequestAllowed ignores while the count is 0.
        boolean success = (responseCode >= 200 && responseCode < 300)
                || responseCode == 401
                || responseCode == 404;

        if (success) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }

        failureCount++;

        long blockMillis;
        synchronized (this) {
            if (responseCode == 429
                    || (responseCode >= 500 && responseCode < 600)) {

                // The exponential part is in milliseconds: three failures give 8 ms, plus 0 to 999
                // ms of jitter, capped at MAX_BACKOFF_MILLIS (1,800,000 ms).
                double exponential = Math.pow(2.0, failureCount);

                long jitterMillis = (long) (Math.random() * 1000.0);

                blockMillis = (long) Math.min(
                        exponential + jitterMillis,
                        MAX_BACKOFF_MILLIS
                );
            } else {
                // Any other failing code, such as 400, blocks requests for a full 24 hours.
                blockMillis = DEFAULT_BLOCK_MILLIS;
            }
        }

        long now = System.currentTimeMillis();
        blockedUntilMillis = now + blockMillis;
    }

}
