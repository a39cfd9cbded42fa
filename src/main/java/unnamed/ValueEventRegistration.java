/*
 * Event registration for VALUE events on a query. createEvent builds a DataSnapshot from a
 * ViewQuery of the query spec and the cache's path, and fireEvent hands that snapshot to the
 * listener unless the registration is detached. equals and hashCode cover listener, query spec and
 * view cache, isSameListener compares only the listener, and cloneWithViewCache keeps listener and
 * query while swapping in the new cache.
 */
package unnamed;

import com.google.firebase.database.core.view.Event;

public final class ValueEventRegistration extends EventRegistration {
    public final ResourceSource querySpec;
    public final SessionCallbacks eventListener;
    public final ViewCache viewCache;

    public ValueEventRegistration(ResourceSource querySpec, SessionCallbacks eventListener, ViewCache viewCache) {
        this.querySpec = querySpec;
        this.eventListener = eventListener;
        this.viewCache = viewCache;
    }

    @Override
    public final EventRegistration cloneWithViewCache(ViewCache newViewCache) {
        // Returns a new registration and leaves this one unchanged.
        return new ValueEventRegistration(this.querySpec, this.eventListener, newViewCache);
    }

    @Override
    public final com.google.firebase.database.core.view.b createEvent(com.google.firebase.database.core.view.a change, ViewCache cache) {
        CompoundWriteBatch path = cache.path;
        ViewQuery viewQuery = new ViewQuery(this.querySpec, path);
        DataSnapshot snapshot = new DataSnapshot(viewQuery, change.b);
        return new com.google.firebase.database.core.view.b(Event.EventType.VALUE, this, snapshot);
    }

    @Override
    public final void onCancelled(CacheValue error) {
        this.eventListener.onSuccess(error);
    }

    @Override
    public final void fireEvent(com.google.firebase.database.core.view.b eventData) {
        // Once the registration is detached, fired events are dropped without reaching the
        // listener.
        if (detached.get()) {
            return;
        }
        DataSnapshot snapshot = eventData.c;
        this.eventListener.onFailure(snapshot);
    }

    @Override
    public final ViewCache getViewCache() {
        return this.viewCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueEventRegistration) {
            ValueEventRegistration o = (ValueEventRegistration) other;
            if (o.eventListener.equals(this.eventListener) && o.querySpec.equals(this.querySpec) && o.viewCache.equals(this.viewCache)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameListener(EventRegistration other) {
        // Two registrations with the same listener count as the same listener even when their
        // queries or caches differ.
        return (other instanceof ValueEventRegistration) && ((ValueEventRegistration) other).eventListener.equals(this.eventListener);
    }

    @Override
    public final boolean respondsTo(Event.EventType eventType) {
        // Only VALUE events get this registration; every other event type is ignored.
        return eventType == Event.EventType.VALUE;
    }

    @Override
    public final int hashCode() {
        // Computed as (listener hash * 31 + query hash) * 31 + cache hash, from the same three
        // fields equals compares.
        return this.viewCache.hashCode() + ((this.querySpec.hashCode() + (this.eventListener.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ValueEventRegistration";
    }
}
