/*
 * Wraps a precalculated time zone with a fixed-size cache of offset and name lookups. Time is cut
 * into periods of 2^32 ms, and each period is hashed by its high 32 bits into an array slot
 * holding a chain of entries: one entry at the period start and one at each transition inside it.
 * A lookup uses the last entry at or before the query instant and fills that entry's values lazily
 * from the wrapped zone. Transition queries, fixedness, equality and hashing go straight to the
 * wrapped zone.
 */
package unnamed;

public final class CachedDateTimeZone extends TimeZoneBase {
    public static final int cacheMask;
    public final transient CacheEntry[] cache;
    public final TimeZoneBase base;

    public static final class CacheEntry {
        public final long instant;
        public final TimeZoneBase zone;
        public String nameKey;
        public CacheEntry next;
        /**
         * Integer.MIN_VALUE marks an offset not yet fetched, and both offsets are filled on first
         * use.
         */
        public int offset = Integer.MIN_VALUE;
        public int standardOffset = Integer.MIN_VALUE;

        public CacheEntry(TimeZoneBase tz, long millis) {
            instant = millis;
            zone = tz;
        }

        public final String getNameKey(long millis) {
            CacheEntry c1 = next;
            // An entry answers for instants from its own up to the next entry's, and later
            // instants are passed down the chain.
            if ((c1 != null) && (millis >= c1.instant)) {
                return next.getNameKey(millis);
            }
            if (nameKey == null) {
                nameKey = zone.getNameKey(instant);
            }
            return nameKey;
        }

        public final int getOffset(long millis) {
            CacheEntry c1 = next;
            if ((c1 != null) && (millis >= c1.instant)) {
                return next.getOffset(millis);
            }
            if (offset == Integer.MIN_VALUE) {
                offset = zone.getOffset(instant);
            }
            return offset;
        }

        public final int getStandardOffset(long millis) {
            CacheEntry c1 = next;
            if ((c1 != null) && (millis >= c1.instant)) {
                return next.getStandardOffset(millis);
            }
            if (standardOffset == Integer.MIN_VALUE) {
                standardOffset = zone.getStandardOffset(instant);
            }
            return standardOffset;
        }
    }

    public CachedDateTimeZone(TimeZoneBuilder.PrecalculatedZone base) {
        super(base.id);
        cache = new CacheEntry[cacheMask + 1];
        this.base = base;
    }

    @Override
    public final boolean isFixed() {
        return base.isFixed();
    }

    public final CacheEntry getEntry(long l) {
        // The arithmetic shift keeps the sign, and masking still gives a valid index: with the
        // default mask 511, l = -1 gives i = -1, slot 511 and a period starting at -2^32.
        int i = (int) (l >> 32);
        int i2 = cacheMask & i;
        CacheEntry[] cacheEntryArr = cache;
        CacheEntry c1 = cacheEntryArr[i2];
        // Two periods can share a slot (with mask 511, i and i + 512 do), so the stored entry's
        // own period is compared, and a stale chain is rebuilt and replaces the old one.
        if ((c1 == null) || ((int) (c1.instant >> 32) != i)) {
            long instant = l & (-4294967296L);
            c1 = new CacheEntry(base, instant);
            // upper bound of the 2^32 ms period this entry chain covers
            long nextTransition = instant | 0xFFFFFFFFL;
            CacheEntry cacheEntry = c1;
            TimeZoneBase tz = base;
            while (true) {
                long next = tz.nextTransition(instant);
                // The walk stops when the zone reports no further transition by returning the same
                // instant, or when the next transition lies beyond this period.
                if ((next == instant) || (next > nextTransition)) {
                    break;
                }
                instant = next;
                cacheEntry = cacheEntry.next = new CacheEntry(base, instant);
                tz = cacheEntry.zone;
            }
            cacheEntryArr[i2] = c1;
        }
        return c1;
    }

    @Override
    public final long nextTransition(long l) {
        return base.nextTransition(l);
    }

    @Override
    public final long previousTransition(long l) {
        return base.previousTransition(l);
    }

    @Override
    public final String getNameKey(long l) {
        return getEntry(l).getNameKey(l);
    }

    @Override
    public final int getOffset(long l) {
        return getEntry(l).getOffset(l);
    }

    @Override
    public final int getStandardOffset(long l) {
        return getEntry(l).getStandardOffset(l);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CachedDateTimeZone) {
            return base.equals(((CachedDateTimeZone) o).base);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return base.hashCode();
    }

    static {
        Integer num = null;
        try {
            num = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        }
        catch (SecurityException ignored) {
        }
        if (num == null) {
            // Without the system property, or when reading it is denied, the cache has 512 slots.
            cacheMask = (512 - 1);
        }
        else {
            // The size is rounded up to a power of two: 100 gives n2 = 99, seven bits, mask 127
            // and 128 slots, while sizes of 1 or less give mask 0 and one slot.
            int n2 = num - 1;
            int n = 0;
            while (n2 > 0) {
                ++n;
                n2 >>= 1;
            }
            cacheMask = ((1 << n) - 1);
        }
    }
}
