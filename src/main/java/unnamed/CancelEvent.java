/*
 * An event that, when fired through a(), asks its owner to cancel the stored key; toString prints
 * the tag followed by ":CANCEL".
 */
package unnamed;

import com.google.firebase.database.core.view.Event;

public final class CancelEvent implements Event {
    public final CancelOwner owner;
    public final CompoundWriteBatch tag;
    public final CacheValue key;

    public CancelEvent(CancelOwner owner, CacheValue key, CompoundWriteBatch tag) {
        this.owner = owner;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final void a() {
        this.owner.cancel(this.key);
    }

    @Override
    public final String toString() {
        return this.tag + ":CANCEL";
    }
}
