/*
 * Abstract id tracker with pending, synced, failed and retry groups; subclasses supply every
 * lookup, mark and delete, and only the chunked deletion loop is shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BatchedOperations {

    public abstract ArrayList getPendingIds();

    public abstract ArrayList getSyncedIds();

    public abstract ArrayList getFailedIds();

    public abstract ArrayList getRetryIds();

    public abstract void markPending(ArrayList ids);

    public abstract void markSynced(ArrayList ids);

    public abstract void markFailed(ArrayList ids);

    public abstract void markRetry(ArrayList ids);

    public abstract boolean isTracked(String id);

    // Hands the ids to deleteBatch in chunks of at most 999.
    public void forEachChunk(List<String> ids) {
        // Rounds up: 2500 ids give 3 chunks, and an empty list gives 0 calls.
        int chunkCount = (int) Math.ceil((double) ids.size() / 999.0D);

        for (int chunk = 0; chunk < chunkCount; ++chunk) {
            int start = 999 * chunk;
            // The true branch equals ids.size() because start is 999 * chunk, so the last chunk of
            // 2500 ids covers indexes 1998 to 2499.
            deleteBatch(ids.subList(start, 999 + start > ids.size() ? ids.size() - 999 * chunk + start
                    : start + 999));
        }
    }

    public abstract void deleteBatch(List<String> ids);

    public abstract void clear();
}
