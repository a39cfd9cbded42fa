/*
 * Runnable that carries out one of two deferred actions, chosen by an integer code set at
 * construction. Code 0 marks a set of messages as deleted in a message store. Any other code
 * persists a request through a resource owner's source.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Set;

public final class MessageTask implements Runnable {
    public final Object callableArg;
    public final int callableMethod;
    public final Object traceArg;

    public MessageTask(int i, Object obj, Object obj2) {
        this.callableMethod = i;
        this.callableArg = obj;
        this.traceArg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts depend on the code, so both arguments must match it or run throws
        // ClassCastException.
        switch (this.callableMethod) {
            case 0:
                // Copying the set gives the delete a snapshot that later changes to the set do not
                // affect.
                ArrayList arrayList = new ArrayList((Set) this.traceArg);
                BatchedOperations batchedOperations = ((MessageStore) this.callableArg).operations;
                // A null operations field throws NullPointerException here, outside the try block.
                batchedOperations.getClass();
                try {
                    batchedOperations.deleteMessages(arrayList);
                    return;
                } catch (Exception e) {
                    UALog.e(e, "Failed to mark messages as deleted!");
                    return;
                }
            default:
                ((ResourceSource) ((ResourceOwner) this.callableArg).source).persist((ResourceRequest) this.traceArg);
                return;
        }
    }
}
