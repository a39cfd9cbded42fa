/*
 * ISO calendar chronology with one shared instance per time zone. For each zone, getInstance keeps
 * a seven-slot array in a concurrent map and lazily fills only slot 3 under a lock on that array,
 * so racing callers end up with the same object. The UTC instance has no base and assembles its
 * own fields; each other zone's instance wraps the UTC one through ChronologyProvider.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class IsoCalendarChronology extends BaseChronology {
    public static final ConcurrentHashMap<TimeZoneBase, IsoCalendarChronology[]> cachedChronologies = new ConcurrentHashMap<>();
    public static final IsoCalendarChronology defaultChronology = getInstance(TimeZoneBase.UTC);

    public static IsoCalendarChronology getInstance(TimeZoneBase zone) {
        IsoCalendarChronology chronology;
        // A null zone means the default zone, here and in withZone.
        if (zone == null) {
            zone = TimeZoneBase.getDefault();
        }
        ConcurrentHashMap<TimeZoneBase, IsoCalendarChronology[]> chronologies = cachedChronologies;
        IsoCalendarChronology[] isoCalendarChronologyArr = (IsoCalendarChronology[]) chronologies.get(zone);
        if (isoCalendarChronologyArr == null) {
            isoCalendarChronologyArr = new IsoCalendarChronology[7];
            IsoCalendarChronology[] putIfAbsent = (IsoCalendarChronology[]) chronologies.putIfAbsent(zone, isoCalendarChronologyArr);
            // If another thread stored an array first, use that one so both threads share a single
            // cache entry.
            if (putIfAbsent != null) {
                isoCalendarChronologyArr = putIfAbsent;
            }
        }
        try {
            chronology = isoCalendarChronologyArr[3];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid min days in first week: 4");
        }
        if (chronology == null) {
            synchronized (isoCalendarChronologyArr) {
                // Read again under the lock so that only one thread builds the instance.
                chronology = isoCalendarChronologyArr[3];
                if (chronology == null) {
                    UtcTimeZone utc = TimeZoneBase.UTC;
                    if (zone == utc) {
                        chronology = new IsoCalendarChronology(null);
                    } else {
                        // Building a zoned instance first fetches the UTC one, which recurses once
                        // into the UTC branch.
                        IsoCalendarChronology cc = getInstance(utc);
                        chronology = new IsoCalendarChronology(ChronologyProvider.getInstance(cc, zone));
                    }
                    isoCalendarChronologyArr[3] = chronology;
                }
            }
        }
        return chronology;
    }

    @Override
    public ValueSource getUtcChronology() {
        return defaultChronology;
    }

    @Override
    public ValueSource withZone(TimeZoneBase zone) {
        if (zone == null) {
            zone = TimeZoneBase.getDefault();
        }
        if (zone == getZone()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    public void assemble(ChronologyAssembler.Builder builder) {
        if (base == null) {
            super.assemble(builder);
        }
    }

    @Override
    public long yearToMillis(int year) {
        // Counts leap days before the year. For 1970: 19 centuries, so 492 - 19 + 4 = 477; 1970 is
        // not a leap year; and 1970*365 + 477 - 719527 = 0 days, the epoch.
        int leapYears = (year / 100);
        if (year < 0) {
            leapYears = ((year + 3) >> 2) - leapYears + ((leapYears + 3) >> 2) - 1;
        } else {
            leapYears = ((year >> 2) - leapYears) + (leapYears >> 2);
            if (isLeapYear(year)) {
                // year>>2 has counted this leap year itself, so it is taken out; only leap days
                // before the year count.
                leapYears--;
            }
        }
        return (((((long) year) * 365) + ((long) (leapYears - 719527))) * 86400000);
    }

    @Override
    public boolean isLeapYear(int year) {
        // year & 3 tests divisibility by 4 and works for negative years too.
        return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    public IsoCalendarChronology(ChronologyProvider base) {
        super(base);
    }
}
