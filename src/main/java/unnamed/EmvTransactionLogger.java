/*
 * Provides a lazily created single logger that records EMVCo transactions through the inherited
 * log method when logging is enabled. It also overrides the start and stop hooks to call the base
 * versions. The static counters scrambleIndex and scrambleSeed are shared by every instance and
 * rewritten on each call.
 */
package unnamed;

public final class EmvTransactionLogger extends BaseTransactionLogger {
    /**
     * Volatile, so the unlocked first check in getInstance2 sees a fully built instance.
     */
    public static volatile EmvTransactionLogger instance;
    public static int scrambleIndex;
    public static int scrambleSeed = 1;

    @Override // unnamed.BaseTransactionLogger
    public final void onStart() {
        int i = scrambleSeed;
        scrambleIndex = ((i ^ 81) + ((i & 81) << 1)) % 128;
        if (((i ^ 81) + ((i & 81) << 1)) % 2 != 0) {
            super.onStart();
            Object obj = null;
            obj.hashCode();
            return;
        }
        super.onStart();
        int i2 = scrambleSeed + 15;
        scrambleIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
    }

    @Override // unnamed.BaseTransactionLogger
    public final LogSession onStop() {
        int i = scrambleIndex;
        int i1 = (i ^ 112) + ((i & 112) << 1);
        scrambleSeed = (~i1 + (i1 << 1)) % 128;
        LogSession c = super.onStop();
        int i2 = scrambleIndex;
        int i3 = (i2 & 111) + (i2 | 111);
        scrambleSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 37 / 0;
        }
        return c;
    }

    public EmvTransactionLogger() {
        // Blocks a second construction once the singleton exists; the first call from getInstance2
        // passes because instance is still null then.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }

    public static EmvTransactionLogger getInstance2() {
        if (instance == null) {
            // The check is repeated under the class lock, so two threads racing past the first
            // check create only one instance.
            synchronized (EmvTransactionLogger.class) {
                if (instance == null) {
                    instance = new EmvTransactionLogger();
                }
            }
        }
        return instance;
    }

    public final void logTransaction(String str) {
        int i = scrambleIndex;
        int i1 = i & 51;
        int i2 = i ^ 51 | i1;
        scrambleSeed = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        if (BaseTransactionLogger.loggingEnabled) {
            // Before logging, the shared transaction id is set from a new InstallationId and the
            // detail is cleared.
            BaseTransactionLogger.transactionId = new InstallationId().installId;
            BaseTransactionLogger.transactionDetail = "";
            log("EMVCoTransaction", str, null);
            int i3 = scrambleIndex;
            scrambleSeed = ((i3 ^ 37) + ((i3 & 37) << 1)) % 128;
        }
        int seed = scrambleSeed;
        int i3 = seed & 89;
        int i4 = i3 + (seed ^ 89 | i3);
        scrambleIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 77 / 0;
        }
    }
}
