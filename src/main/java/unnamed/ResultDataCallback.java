/*
 * Receives a ResultData. Empty is a shared implementation that does nothing, for callers that need
 * no result handling.
 */
package unnamed;

public interface ResultDataCallback {
    void onResult(ResultData resultData);

    public static final class Empty implements ResultDataCallback {
        public static final Empty INSTANCE = new Empty();

        @Override
        public final void onResult(ResultData resultData) {
        }
    }
}
