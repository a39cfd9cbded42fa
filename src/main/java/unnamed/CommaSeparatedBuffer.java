/*
 * Collects strings into one comma-joined text held in buffer, and exposes an enabled flag through
 * isEnabled. Both methods also rewrite the static counters, so every instance shares and changes
 * the same class-wide state on each call.
 */
package unnamed;

import java.io.Serializable;

public final class CommaSeparatedBuffer implements Serializable {
    // Opaque-predicate counters mixed on every call.
    public static int checkState;
    public static int mixState = 1;
    public boolean enabled = true;
    /**
     * Starts empty, and append treats an empty buffer as holding no entries yet.
     */
    public String buffer = "";

    public final void append(String str) {
        int mix = CommaSeparatedBuffer.mixState;
        CommaSeparatedBuffer.checkState = BitOps.combine((mix | 0x40) << 1, mix ^ 0x40, 1, 128);
        // When nothing has been stored yet the string replaces the buffer with no leading comma,
        // so appending "a" and then "b" gives "a,b" rather than ",a,b".
        if (!!this.buffer.equals("")) {
            int check = CommaSeparatedBuffer.checkState;
            this.buffer = str;
            CommaSeparatedBuffer.mixState = ((check ^ 0x57) + ((check & 0x57) << 1)) % 128;
            return;
        }
        // Later appends rebuild the whole string each time, so the cost of an append grows with
        // the total length already stored.
        this.buffer = this.buffer + ',' + str;
        int mix1 = CommaSeparatedBuffer.mixState;
        int masked = mix1 & 0x25;
        int next = ((mix1 | 0x25) & ~masked) + (masked << 1);
        CommaSeparatedBuffer.checkState = next % 128;
        if (next % 2 != 0) {
            int unused = 62 / 0;
        }
    }

    public final boolean isEnabled() {
        int check = CommaSeparatedBuffer.checkState;
        int mix = BitOps.combine(check ^ 0x5b, ~-(-((check & 0x5b) << 1)), 1, 128);
        CommaSeparatedBuffer.mixState = mix;
        // The result is just the instance flag; the arithmetic around it only updates the shared
        // static counters.
        boolean z = this.enabled;
        int masked = mix & 0x19;
        int low = (mix | 0x19) & ~masked;
        int carry = masked << 1;
        int next = ((low | carry) << 1) - (low ^ carry);
        CommaSeparatedBuffer.checkState = next % 128;
        if (next % 2 != 0) {
            int unused = 60 / 0;
        }
        return z;
    }
}
