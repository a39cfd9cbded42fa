/*
 * Process-wide singleton logger built on BaseLogger. getInstance creates the one instance lazily,
 * and the constructor turns base logging on. The error and warning methods refresh the SDK
 * environment and store its description and a fixed logger name in BaseLogger's static fields,
 * then call the base method. Clear, snapshot and plain log go to the base class. Because
 * environment and loggerName are static, the values written just before a base call are the ones
 * in place while it runs.
 */
package unnamed;

import com.cardinalcommerce.a.setShadowLayer;

public final class CardinalLogger extends BaseLogger {
    /**
     * Volatile so that the unsynchronized read in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    public static volatile CardinalLogger instance;
    public static int logCounter;
    public static int guardCounter = 1;

    /**
     * Refuses construction once an instance is stored, so a direct new after getInstance fails
     * with a RuntimeException. The first construction passes, including the one made from
     * getInstance, because the field is assigned only after the constructor returns.
     */
    public CardinalLogger() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        // Base logging is switched on here, and logError and logWarning test BaseLogger.enabled
        // before recording anything.
        BaseLogger.setEnabled(true);
    }

    /**
     * Double-checked locking: the outer check keeps later calls free of the lock, and the inner
     * check under the class lock stops two racing first callers from both constructing, which
     * would make the second constructor throw.
     */
    public static CardinalLogger getInstance() {
        if (instance == null) {
            synchronized (CardinalLogger.class) {
                if (instance == null) {
                    instance = new CardinalLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public final void clear() {
        int counter = logCounter;
        int next = (counter ^ 0x7b) + ((counter & 0x7b) << 1);
        guardCounter = next % 128;
        int parity = next % 2;
        super.clear();
        if (parity == 0) {
            int trap = 48 / 0;
        }
        int after = logCounter + 87;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final LogSnapshot getSnapshot() {
        int counter = logCounter;
        int next = ((counter | 0x11) << 1) - (counter ^ 0x11);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            super.getSnapshot();
            throw null;
        }
        LogSnapshot snapshot = super.getSnapshot();
        int guard = guardCounter;
        int mask = guard & 0x11;
        logCounter = BitOps.combine((guard | 0x11) & ~mask, ~(mask << 1), 1, 128);
        return snapshot;
    }

    @Override
    public final void log(String message) {
        int guard = guardCounter;
        int next = (guard ^ 0x57) + ((guard & 0x57) << 1);
        logCounter = next % 128;
        int parity = next % 2;
        super.log(message);
        if (parity != 0) {
            int trap = 92 / 0;
        }
        int guardAfter = guardCounter;
        int mask = guardAfter & 0xb;
        int after = ((guardAfter | 0xb) & ~mask) - ~(mask << 1) - 1;
        logCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    @Override
    public final void logError(String message, String errorDescription, String details) {
        int counter = logCounter;
        guardCounter = (counter + 61) % 128;
        // Only when BaseLogger.enabled is set is the environment captured and the base logError
        // called; otherwise no entry reaches the base class.
        if (BaseLogger.enabled) {
            counter += 15;
            guardCounter = counter % 128;
            // Order matters: refresh first, then describe, then store the description and logger
            // name, all before the base call reads the shared static state.
            SdkEnvironment.refresh();
            BaseLogger.environment = SdkEnvironment.describe(setShadowLayer.a);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logError(message, errorDescription, details);
            logCounter = (guardCounter + 107) % 128;
        }
        int guard = guardCounter;
        int mask = guard & 9;
        int spread = -(-(guard ^ 9 | mask));
        int next = (mask ^ spread) + ((spread & mask) << 1);
        logCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void logWarning(String message, String errorDescription, String details) {
        int counter = logCounter;
        guardCounter = (counter + 49) % 128;
        // Same capture-then-delegate sequence as logError, guarded by the same enabled flag.
        if (BaseLogger.enabled) {
            int mask = counter & 0x4b;
            guardCounter = BitOps.combine((counter ^ 0x4b | mask) << 1, ~-((counter | 0x4b) & ~mask), 1, 128);
            SdkEnvironment.refresh();
            BaseLogger.environment = SdkEnvironment.describe(setShadowLayer.a);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logWarning(message, errorDescription, details);
            int guard = guardCounter;
            logCounter = BitOps.combine((guard | 0x3b) << 1, ~-(~guard & 0x3b | guard & ~0x3b), 1, 128);
        }
        int guard = guardCounter;
        int mask = guard & 0x4b;
        int next = ((guard ^ 0x4b | mask) << 1) - ((guard | 0x4b) & ~mask);
        logCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Two-argument form of the warning: it follows the same enabled check and environment capture,
     * and passes null as the details to the base method.
     */
    public final void logWarning(String message, String errorDescription) {
        int guard = guardCounter;
        int flipped = guard & ~0x35 | ~guard & 0x35;
        int carry = -(-((guard & 0x35) << 1));
        logCounter = ((flipped & carry) + (flipped | carry)) % 128;
        if (BaseLogger.enabled) {
            guard += 55;
            logCounter = guard % 128;
            if (guard % 2 != 0) {
                SdkEnvironment.refresh();
                BaseLogger.environment = SdkEnvironment.describe(setShadowLayer.a);
                BaseLogger.loggerName = "CardinalLoggerV1";
                super.logWarning(message, errorDescription, null);
                int trap = 60 / 0;
            } else {
                SdkEnvironment.refresh();
                BaseLogger.environment = SdkEnvironment.describe(setShadowLayer.a);
                BaseLogger.loggerName = "CardinalLoggerV1";
                super.logWarning(message, errorDescription, null);
            }
        }
        int counter = logCounter;
        int flippedAfter = counter & ~0x2f | ~counter & 0x2f;
        int carryAfter = -(-((counter & 0x2f) << 1));
        int next = ((flippedAfter | carryAfter) << 1) - (carryAfter ^ flippedAfter);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 38 / 0;
        }
    }
}
