/*
 * Abstract contract for storing PendingMessage records; every operation, including the full and
 * pending lists (raw ArrayLists), is left to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PendingMessageStore {
    public abstract void clearAll();

    public abstract PendingMessage findById(String id);

    public abstract ArrayList getAll();

    public abstract ArrayList getPending();

    public abstract void insert(PendingMessage pendingMessage);

    public abstract void setKey(String key);
}
