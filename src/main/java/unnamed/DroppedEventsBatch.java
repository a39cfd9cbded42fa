/*
 * Pairs a batch id string with the LogEventDropped records that belong to it. The constructor
 * keeps the caller's list reference, so later changes to that list show through.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventsBatch {
    public static final int DEFAULT_VALUE = 0;
    public final String batchId;
    public final List<LogEventDropped> droppedEvents;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public DroppedEventsBatch(String str, List<LogEventDropped> list) {
        this.batchId = str;
        this.droppedEvents = list;
    }
}
