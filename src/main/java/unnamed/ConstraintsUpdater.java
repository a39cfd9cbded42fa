package unnamed;

import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Runnable that reconciles the stored frequency counters with a new list of constraints, then
 * reports true or false to the callback. Stored counters are loaded into a map keyed by name. Each
 * constraint removes its own name from that map and is then replaced, updated or inserted,
 * depending on whether a counter existed and whether its limit changed. Names still in the map at
 * the end had no constraint and are deleted. The limiter's in-memory maps are changed only under
 * its lock, and any exception is logged and reported as false.
 */
public final class ConstraintsUpdater implements Runnable {
    public final FrequencyLimiter manager;
    public final Collection constraints;
    public final ChannelLoadCallback callback;

    public ConstraintsUpdater(final FrequencyLimiter manager, final ArrayList constraints, final ChannelLoadCallback callback) {
        this.manager = manager;
        this.constraints = constraints;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final FrequencyLimiter frequencyLimiter = this.manager;
        final Collection collection = this.constraints;
        final ChannelLoadCallback channelloadcallback = this.callback;

        // getClass() works as an explicit null check, throwing NullPointerException on a null
        // manager before any DAO call.
        frequencyLimiter.getClass();

        try {
            final ArrayList countersList = frequencyLimiter.dao.getCounters();
            final HashMap counterHolderMap = new HashMap<>();

            for (CounterHolder counterHolder : (ArrayList<CounterHolder>) countersList) {
                // If two stored counters share a name, only the last one stays in the map.
                counterHolderMap.put(counterHolder.name, counterHolder);
            }

            for (FrequencyConstraint constraint : (Collection<FrequencyConstraint>) collection) {
                final CounterHolder counterHolder = new CounterHolder();
                final String name = counterHolder.name = constraint.name;
                counterHolder.range = constraint.range;
                counterHolder.limit = constraint.limit;

                // Removing the entry, rather than just reading it, leaves only the unmatched names
                // in the map for the final deleteAll.
                final CounterHolder counterHolder1 = (CounterHolder) counterHolderMap.remove(name);

                if (counterHolder1 != null) {
                    // When the limit changed, the old row is deleted and a new one inserted, and
                    // that name's event list is reset to empty. A change to range alone goes down
                    // the update path and keeps the events.
                    if (counterHolder1.limit != counterHolder.limit) {
                        frequencyLimiter.dao.delete(counterHolder1);
                        frequencyLimiter.dao.insert(counterHolder);

                        final Object object = frequencyLimiter.lock;

                        synchronized (object) {
                            frequencyLimiter.eventsByName.put(constraint.name, new ArrayList<>());

                            // eventsByName is reset unconditionally, but the cached limit is
                            // replaced only for names already present in limitsByName.
                            if (frequencyLimiter.limitsByName.containsKey(constraint.name)) {
                                frequencyLimiter.limitsByName.put(constraint.name, counterHolder);
                            }
                        }
                        continue;
                    }

                    // With the same limit, the row is updated in place and the recorded events are
                    // kept.
                    frequencyLimiter.dao.update(counterHolder);

                    final Object object = frequencyLimiter.lock;

                    synchronized (object) {
                        if (frequencyLimiter.limitsByName.containsKey(constraint.name)) {
                            frequencyLimiter.limitsByName.put(constraint.name, counterHolder);
                        }
                    }
                    continue;
                }

                // A constraint with no stored counter is only inserted into the DAO; the in-memory
                // maps are not touched.
                frequencyLimiter.dao.insert(counterHolder);
            }

            // Counters left in the map have no matching constraint anymore
            frequencyLimiter.dao.deleteAll(counterHolderMap.keySet());
            channelloadcallback.onResult(true);
        } catch (Exception e) {
            UALog.e(e, "Failed to update constraints");
            // The catch reports false after logging. DAO changes made before the exception are not
            // undone in this method.
            channelloadcallback.onResult(false);
        }
    }
}
