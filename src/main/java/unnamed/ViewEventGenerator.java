/*
 * Keeps the per-query state for a database view: the chosen node filter inside a
 * ViewChangeProcessor, a pair of event and server cache entries, the listener registrations and an
 * event generator built for the query. The constructor seeds the cache pair by running the
 * incoming snapshots through filters. buildEvents turns child changes into ordered events for one
 * or all registrations. removeRegistration drops one or every registration and, when given an
 * error, first produces a cancellation event for each registration. The registrations list is
 * shared by both methods.
 */
package unnamed;

import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ViewEventGenerator {
    public final QueryDescriptor query;
    public final ViewChangeProcessor processor;
    public ValuePair viewCache;
    public final ArrayList registrations = new ArrayList();
    public final com.google.firebase.database.core.view.c eventGenerator;

    public ViewEventGenerator(QueryDescriptor query, ValuePair initialCache) {
        CacheNodeFilter filter;
        this.query = query;
        QueryOptions options = query.params;
        IndexOnlyFilter indexFilter = new IndexOnlyFilter(options.index);
        // Unbounded queries need only index ordering; any other query gets a BoundedFilter over
        // the same options.
        if (options.isUnbounded()) {
            filter = new IndexOnlyFilter(options.index);
        } else {
            filter = new BoundedFilter(options);
        }
        this.processor = new ViewChangeProcessor(filter);
        com.google.firebase.database.snapshot.f initialNode = com.google.firebase.database.snapshot.f.e;
        IndexedNodeComparator indexedNodeComparator = query.params.index;
        IndexedSnapshot initialSnapshot = new IndexedSnapshot(initialNode, indexedNodeComparator);
        // initialCache holds the event cache as first and the server cache as second, and the
        // rebuilt pair at the end keeps that order.
        CacheEntry serverCache = (CacheEntry) initialCache.second;
        IndexedSnapshot serverSnapshot = serverCache.snapshot;
        indexFilter.updatePriority(initialSnapshot, serverSnapshot, null);
        CacheEntry eventCache = (CacheEntry) initialCache.first;
        IndexedSnapshot eventSnapshot = filter.updatePriority(initialSnapshot, eventCache.snapshot, null);
        // The server entry keeps its snapshot and fully-initialized flag with the third flag
        // false, while the event entry takes the filtered snapshot and records filter.isIndexed().
        CacheEntry newServerCache = new CacheEntry(serverSnapshot, serverCache.fullyInitialized, false);
        CacheEntry newEventCache = new CacheEntry(eventSnapshot, eventCache.fullyInitialized, filter.isIndexed());
        this.viewCache = new ValuePair(newEventCache, newServerCache);
        this.eventGenerator = new com.google.firebase.database.core.view.c(query);
    }

    /**
     * Uses every registration when none is given, otherwise only the given one. It first scans the
     * CHILD_CHANGED entries to derive CHILD_MOVED changes, then asks the generator to append
     * events one type at a time.
     */
    public final ArrayList buildEvents(ArrayList changes, IndexedSnapshot eventSnapshot, EventListenerRegistration registration) {
        List list;
        if (registration == null) {
            list = this.registrations;
        } else {
            list = Arrays.asList(registration);
        }
        com.google.firebase.database.core.view.c generator = this.eventGenerator;
        ArrayList events = new ArrayList();
        ArrayList moves = new ArrayList();
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            com.google.firebase.database.core.view.a change = (com.google.firebase.database.core.view.a) it.next();
            if (change.a.equals(Event.EventType.CHILD_CHANGED)) {
                Node oldNode = change.c.node;
                Node newNode = change.b.node;
                Comparator comparator = generator.b;
                // a changed child whose indexed value changed also counts as moved
                if (comparator.compare(new KeyedNode(ChildName.MIN, oldNode), new KeyedNode(ChildName.MIN, newNode)) != 0) {
                    moves.add(new com.google.firebase.database.core.view.a(Event.EventType.CHILD_MOVED, change.b, change.d, null));
                }
            }
        }
        // Event types are emitted in this fixed sequence, removals first and VALUE last, and moves
        // come only from the derived list rather than from changes.
        generator.a(events, Event.EventType.CHILD_REMOVED, changes, list, eventSnapshot);
        generator.a(events, Event.EventType.CHILD_ADDED, changes, list, eventSnapshot);
        generator.a(events, Event.EventType.CHILD_MOVED, moves, list, eventSnapshot);
        generator.a(events, Event.EventType.CHILD_CHANGED, changes, list, eventSnapshot);
        generator.a(events, Event.EventType.VALUE, changes, list, eventSnapshot);
        return events;
    }

    /**
     * With an error, it asserts that no single registration was named and builds one
     * CancellationEvent per current registration at the query path before anything is removed.
     * Without one, it returns an immutable empty list.
     */
    public final List<Event> removeRegistration(EventListenerRegistration registration, CacheValue error) {
        List events;
        if (error != null) {
            events = new ArrayList();
            Checks.assertTrue("A cancel should cancel all event registrations", registration == null);
            NodePath path = this.query.path;
            Iterator<EventListenerRegistration> it = this.registrations.iterator();
            while (it.hasNext()) {
                events.add(new CancellationEvent(it.next(), error, path));
            }
        } else {
            events = Collections.emptyList();
        }
        if (registration != null) {
            ArrayList arrayList = this.registrations;
            // use a matching registration already marked removed, else the last match
            int index = 0;
            int lastMatch = -1;
            // Example: for [A matching, B not, C matching and already removed] the loop breaks at
            // index 2 and removes C. For [A matching, C matching] with neither removed it falls
            // through to lastMatch 1, and with no match the index becomes -1 and nothing is
            // removed.
            while (true) {
                if (index >= arrayList.size()) {
                    index = lastMatch;
                    break;
                }
                EventListenerRegistration candidate = (EventListenerRegistration) arrayList.get(index);
                if (candidate.matches(registration)) {
                    if (candidate.removed.get()) {
                        break;
                    }
                    lastMatch = index;
                }
                index++;
            }
            if (index != -1) {
                EventListenerRegistration found = (EventListenerRegistration) arrayList.get(index);
                arrayList.remove(index);
                found.markRemoved();
            }
        } else {
            // A null registration removes everything: each one is marked removed before the list
            // is cleared.
            Iterator<EventListenerRegistration> it3 = this.registrations.iterator();
            while (it3.hasNext()) {
                it3.next().markRemoved();
            }
            this.registrations.clear();
        }
        return events;
    }
}
