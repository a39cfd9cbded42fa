/*
 * A JSONArray that can swap one of its object entries, found by reference identity, for a
 * replacement placed at the end of the array. replaceJsonObject also updates the static counters
 * stateSeed and stateIndex on every call and loop step, and the counter value at entry picks the
 * starting index. A JSONException raised while reading entries is logged under the class's simple
 * name and not propagated.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class JsonArrayReplacer extends JSONArray {

    /**
     * Static, so every instance and every call shares and updates these counters; stateSeed starts
     * at 0.
     */
    public static int stateSeed;

    public static int stateIndex = 1;
    public final String TAG = JsonArrayReplacer.class.getSimpleName();

    public JsonArrayReplacer(String str) throws JSONException {
        super(str);
    }

    public final void replaceJsonObject(JSONObject target, JSONObject replacement) {
        // counter bookkeeping; the start position depends on the parity of the mixed counter
        int seed = stateSeed;
        int common = seed & 0x2d;
        int union = seed | 0x2d;
        // This sum equals stateSeed + 45. With stateSeed 0 it is 45, which is odd, so the scan
        // starts at index 0; an even sum starts at index 1 and never examines entry 0.
        int sum = (common & union) + (union | common);
        int nextIndex = sum % 128;
        stateIndex = nextIndex;
        int index = (sum % 2 == 0 ? 0 : 1) ^ 1;
        stateSeed = (((nextIndex ^ 0x6f | nextIndex & 0x6f) << 1) - (~nextIndex & 0x6f | nextIndex & ~0x6f)) % 128;
        try {
            while (index < length()) {
                int current = stateIndex;
                int doubled = ((current | 0x62) << 1) - (current ^ 0x62);
                stateSeed = (~doubled + (doubled << 1)) % 128;
                JSONObject item = getJSONObject(index);
                // Matching uses ==, so an equal but distinct JSONObject is not replaced.
                if (item == target) {
                    int seedValue = stateSeed;
                    int shared = seedValue & 0x29;
                    int exclusive = ~shared & (seedValue | 0x29);
                    int carry = -(-(shared << 1));
                    int mixed = ((exclusive | carry) << 1) - (carry ^ exclusive);
                    stateIndex = mixed % 128;
                    if (mixed % 2 == 0) {
                        throw null;
                    }
                    // A null replacement leaves the matched entry in place, and the scan goes on
                    // past it.
                    if (replacement != null) {
                        seedValue += 125;
                        stateIndex = seedValue % 128;
                        // the old entry is dropped and the replacement appended at the end
                        remove(index);
                        // Only the first identical entry from the start index is replaced before
                        // returning; replacing a in [a, b, c] gives [b, c, a2].
                        put(replacement);
                        int afterSeed = stateSeed;
                        int differing = afterSeed & ~0x13 | ~afterSeed & 0x13;
                        int carried = (afterSeed & 0x13) << 1;
                        int total = (differing & carried) + (carried | differing);
                        stateIndex = total % 128;
                        if (total % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                }
                // advance to the next index
                int shifted = (index | 0x36) << 1;
                int negated = -(index ^ 0x36);
                // This reduces to index + 54, and the next line subtracts 53, so the net step is
                // index + 1.
                int offset = ((shifted | negated) << 1) - (negated ^ shifted);
                int inverted = offset ^ 0xffffffcb;
                index = ((offset & ~0x34 | inverted) << 1) - inverted;
                int loopSeed = stateSeed;
                int overlap = loopSeed & 0x19;
                stateIndex = CounterMath.next((loopSeed ^ 0x19 | overlap) << 1, ~-((loopSeed | 0x19) & ~overlap), 1, 128);
            }
            // Reached when the scan ends without a replacement; the array is unchanged and only
            // the counters move.
            int finalIndex = stateIndex;
            int finalDiff = finalIndex ^ 0x21;
            int doubledSum = (finalIndex & 0x21 | finalDiff) << 1;
            int negatedDiff = -finalDiff;
            stateSeed = (((doubledSum | negatedDiff) << 1) - (doubledSum ^ negatedDiff)) % 128;
        } catch (JSONException e) {
            LogInstrumentation.e(TAG, "Exception during replacing logs JSON. Error: " + e.getLocalizedMessage());
        }
    }

    public JsonArrayReplacer() {}
}
