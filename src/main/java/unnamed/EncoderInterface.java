/*
 * Groups a header, a list of items, an info object and a label. Its Builder starts with a null
 * header and info, an empty item list and an empty label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EncoderInterface {

    public static final int DEFAULT_VALUE;

    public final TimeSpan header;

    public final List<DroppedEventsBatch> items;

    public final EncoderInfo info;

    public final String label;

    static {
        // DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public EncoderInterface(TimeSpan header, List<DroppedEventsBatch> items, EncoderInfo info, String label) {
        this.header = header;
        // The list is stored as passed, so later changes the caller makes to it show through this
        // object.
        this.items = items;
        this.info = info;
        this.label = label;
    }

    public static final class Builder {

        public final ArrayList<DroppedEventsBatch> items;

        public String label;

        public TimeSpan header;

        public EncoderInfo info;

        public Builder() {
            this.header = null;
            // The builder's list field is final, so items accumulate in this one ArrayList for the
            // builder's whole life.
            this.items = new ArrayList<>();
            this.info = null;
            this.label = "";
        }
    }
}
