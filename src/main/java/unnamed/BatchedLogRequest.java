/*
 * Holds a list of log requests as an Items value, equal to any Items whose getItems list is equal,
 * with a hash that depends only on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends Items {
    public final List<LogRequest> logRequests;

    /**
     * Keeps the given list itself, so later changes to the caller's list show through getItems,
     * equals and hashCode.
     */
    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final List<LogRequest> getItems() {
        return logRequests;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BatchedLogRequest{logRequests="), logRequests, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Items) {
            Items that = (Items) o;
            return logRequests.equals(that.getItems());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // AutoValue-style hash: the seed 1000003 is XORed with the list's hash, so it agrees with
        // equals, which compares only the list.
        int h = 1000003;
        h ^= logRequests.hashCode();
        return h;
    }

}
