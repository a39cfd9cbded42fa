/*
 * Serializes one analytics event to a JSONObject, writing either the event name or the error
 * depending on skipEvent, plus detail and timestamp. Two static counters shared by all instances
 * are updated during each toJson call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics event serialized to JSON
 *
 */
public final class AnalyticsEvent {
    /**
     * These are static, so every instance and every toJson call reads and rewrites the same two
     * counters.
     */
    public static int readIndex;
    public static int writeIndex = 1;
    public String detail;
    public String source;
    public String timestamp;
    public String event;
    public String error;
    /**
     * When true, toJson writes the error field under "error" instead of writing the event name.
     */
    public boolean skipEvent;

    /**
     * Returns null instead of propagating when JSONObject.put raises a JSONException.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            // The index bookkeeping is interleaved with the writes and throws on some index states
            if (!skipEvent) {
                result.put("event", event);
                int read = readIndex;
                writeIndex = IndexMath.mix((read ^ 0x2b | read & 0x2b) << 1, ~-(~read & 0x2b | read & ~0x2b), 1, 128);
            } else {
                int write = writeIndex;
                int xor = write ^ 0x3b;
                int carry = -(-((write & 0x3b) << 1));
                int sum = (xor & carry) + (carry | xor);
                readIndex = sum % 128;
                if (sum % 2 != 0) {
                    result.put("error", error);
                    throw null;
                }
                result.put("error", error);
                int read = readIndex;
                writeIndex = ((read ^ 5) + ((read & 5) << 1)) % 128;
            }
            // Detail and timestamp are written after the branch, whichever key it chose.
            result.put("detail", detail);
            result.put("timestamp", timestamp);
            int next = (writeIndex + 19) % 128;
            readIndex = next;
            int merged = next | 0x1d;
            int doubled = merged << 1;
            int negated = -(~(next & 0x1d) & merged);
            int total = (doubled ^ negated) + ((negated & doubled) << 1);
            writeIndex = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
