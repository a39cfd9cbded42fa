/*
 * Holds the default flow concurrency, read once at class load from the
 * kotlinx.coroutines.flow.defaultConcurrency system property.
 */
package unnamed;

public final class FlowConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) ConfigUtils.getLongSystemProperty(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
