/*
 * Keeps values that expire ten minutes after they are added, in an ArrayList of Entry records. add
 * reads the clock, prunes expired entries and appends the new one while holding the lock.
 * removeExpired compacts the list in place, using ExpiredEntryPredicate to test each entry against
 * one timestamp. Entry is a value type with equality over both its value and its expiration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiringCache<T> {
    public final ExecutorContext manager;
    /**
     * Guards entries inside add; ArrayList does no locking of its own.
     */
    public final ReentrantLock lock;
    public final ArrayList entries;

    public ExpiringCache(ExecutorContext e) {
        this.manager = e;
        this.lock = new ReentrantLock();
        this.entries = new ArrayList();
    }

    public final void add(AudienceOverridesProvider.OverrideRecord t) {
        // getClass only forces a null check on manager; the time comes from
        // System.currentTimeMillis.
        this.manager.getClass();
        // entries expire ten minutes after they were added
        Entry entry = new Entry<>(t, System.currentTimeMillis() + 600000);
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Pruning before appending keeps entries that expired before this add out of the list.
            removeExpired();
            this.entries.add(entry);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Compacts the list in one pass: each entry that has not expired moves down to index i2, then
     * the tail past the kept entries is removed from the end. Example: expirations [5, 20, 8, 30]
     * with now at 10 keep 20 and 30 at indices 0 and 1, so i ends at 2 and indices 3 then 2 are
     * removed, leaving [20, 30].
     */
    public final void removeExpired() {
        this.manager.getClass();
        // One timestamp is used for the whole pass, so every entry is judged against the same
        // moment.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = this.entries;
        ValueCallback3 valueCallback3 = new ExpiredEntryPredicate(currentTimeMillis);
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        int lastIndex = CollectionUtils.lastIndex(arrayList);
        int i = 0;
        // When lastIndex is negative the scan is skipped and i stays 0.
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                Object obj = arrayList.get(i);
                if (!((Boolean) valueCallback3.invoke(obj)).booleanValue()) {
                    // The write is skipped while i2 equals i, which holds until the first expired
                    // entry is met.
                    if (i2 != i) {
                        arrayList.set(i2, obj);
                    }
                    i2++;
                }
                if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
            i = i2;
        }
        // i now counts the kept entries; removing from the last index down to i avoids shifting
        // any elements.
        if (i < arrayList.size()) {
            int lastIndex2 = CollectionUtils.lastIndex(arrayList);
            if (i <= lastIndex2) {
                while (true) {
                    arrayList.remove(lastIndex2);
                    if (lastIndex2 == i) {
                        return;
                    } else {
                        lastIndex2--;
                    }
                }
            }
        }
    }

    public static final class ExpiredEntryPredicate extends Lambda implements ValueCallback3 {
        public final long now;

        public ExpiredEntryPredicate(long now) {
            super(1);
            this.now = now;
        }

        @Override
        public final Object invoke(Object obj) {
            Entry entry = (Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "entry");
            // An entry is expired once now reaches its expiration, including the exact
            // millisecond.
            return now >= entry.expiration;
        }
    }

    public static final class Entry<T> {
        public final T value;
        public final long expiration;

        public Entry(AudienceOverridesProvider.OverrideRecord obj, long j) {
            // The record is stored through an unchecked cast to T.
            this.value = (T) obj;
            this.expiration = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            return Intrinsics.areEqual(this.value, entry.value) && this.expiration == entry.expiration;
        }

        @Override
        public final int hashCode() {
            T obj = this.value;
            // Combines the value's hash, or 0 for a null value, times 31 with the expiration's
            // hash, matching the two fields equals compares.
            return Long.hashCode(this.expiration) + ((obj == null ? 0 : obj.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            return "Entry(value=" + this.value + ", expiration=" + this.expiration + ")";
        }
    }
}
