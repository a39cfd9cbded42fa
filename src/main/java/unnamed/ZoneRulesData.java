/*
 * Time-zone rules built from sorted historic transition instants with the offsets around them,
 * plus yearly rules for anything after the last listed transition. getOffset answers for an
 * instant by binary search or, past the table, from rules expanded for that year by
 * transitionsForYear. Local date-time queries go through findOffsetInfo, which returns either one
 * offset or an OffsetTransition for a gap or overlap. Expanded years are cached in a concurrent
 * map shared by all callers. Serialization writes a SerializationProxy instead of this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Month;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.zone.ZoneOffsetTransitionRule;

public final class ZoneRulesData extends Rules implements Serializable {

    /**
     * Standard-offset history. Here it is used only by equals and hashCode, with standardOffsets
     * also used by isFixedOffset and toString.
     */
    public final long[] standardTransitionSeconds;

    public final UtcZone[] standardOffsets;

    /**
     * Sorted, ascending transition instants. transitionOffsets needs one more entry than this
     * array: entry i is the offset before transition i and entry i+1 the offset after it.
     */
    public final long[] transitionEpochSeconds;

    public final UtcZone[] transitionOffsets;

    /**
     * Rules expanded per year for times after the last explicit transition. When this is empty,
     * the last offset in transitionOffsets holds forever.
     */
    public final ZoneOffsetTransitionRule[] yearlyRules;

    /**
     * Cache of expanded transitions per year, filled by transitionsForYear and shared across
     * threads.
     */
    public final ConcurrentHashMap<Integer, OffsetTransition[]> yearTransitionCache = new ConcurrentHashMap<>();

    /**
     * Two local times per transition, so indexes 2i and 2i+1 belong to transition i.
     * findOffsetInfo depends on this pairing.
     */
    public final LocalDateTimeUtils[] transitionLocalTimes;

    public ZoneRulesData(long[] standardTransitionSeconds, UtcZone[] standardOffsets, long[] transitionEpochSeconds, UtcZone[] transitionOffsets, ZoneOffsetTransitionRule[] yearlyRules) {
        this.standardTransitionSeconds = standardTransitionSeconds;
        this.standardOffsets = standardOffsets;
        this.transitionEpochSeconds = transitionEpochSeconds;
        this.transitionOffsets = transitionOffsets;
        this.yearlyRules = yearlyRules;
        // each transition is stored as two local date-times, the earlier one first
        ArrayList<LocalDateTimeUtils> localTimes = new ArrayList<>();
        int next;
        for (int index = 0; index < transitionEpochSeconds.length; index = next) {
            UtcZone before = transitionOffsets[index];
            next = index + 1;
            UtcZone after = transitionOffsets[next];
            LocalDateTimeUtils transition = LocalDateTimeUtils.ofEpochSecond(transitionEpochSeconds[index], 0, before);
            int afterSeconds = after.totalSeconds;
            int beforeSeconds = before.totalSeconds;
            // In a gap, for example +1h to +2h at 02:00 local, this stores 02:00 then 03:00. In an
            // overlap, for example +2h to +1h at 03:00, it stores 02:00 then 03:00, so each pair
            // stays ascending.
            if (afterSeconds > beforeSeconds) {
                localTimes.add(transition);
                localTimes.add(transition.plusSeconds(after.totalSeconds - beforeSeconds));
            } else {
                localTimes.add(transition.plusSeconds(afterSeconds - beforeSeconds));
                localTimes.add(transition);
            }
        }
        this.transitionLocalTimes = localTimes.toArray(new LocalDateTimeUtils[localTimes.size()]);
    }

    @Override
    public UtcZone getOffset(Instant instant) {
        long epochSecond = instant.epochSecond;
        // Yearly rules apply only past the last explicit transition, or when there is none. The
        // year comes from the instant shifted by the last listed offset. Floor division makes
        // instants before 1970 round down to the right day.
        if (this.yearlyRules.length > 0 && (this.transitionEpochSeconds.length == 0 || epochSecond > this.transitionEpochSeconds[this.transitionEpochSeconds.length - 1])) {
            OffsetTransition[] transitions = transitionsForYear(LocalDateUtil.ofEpochDay(ObjectsUtils.floorDiv(epochSecond + this.transitionOffsets[this.transitionOffsets.length - 1].totalSeconds, 86400L)).year);
            OffsetTransition transition = null;
            // The first transition still ahead of the instant supplies its before-offset. Past all
            // of them, the last transition's after-offset holds. Non-empty yearlyRules makes the
            // array non-empty, so transition is set.
            for (int i = 0; i < transitions.length; i++) {
                transition = transitions[i];
                if (epochSecond < transition.localDateTime.toEpochSecond(transition.offsetBefore)) {
                    return transition.offsetBefore;
                }
            }
            return transition.offsetAfter;
        }
        // A miss returns -(insertion point)-1, which is turned into the index of the last
        // transition at or before the instant. With transitions [100, 200]: instant 150 gives -2,
        // then 0, then transitionOffsets[1]. Instant 50 gives -1, then -1, then
        // transitionOffsets[0]. An exact hit on 200 gives transitionOffsets[2], so the new offset
        // applies from the transition second itself.
        int binarySearch = Arrays.binarySearch(this.transitionEpochSeconds, epochSecond);
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 2;
        }
        return this.transitionOffsets[binarySearch + 1];
    }

    @Override
    public OffsetTransition getTransition(LocalDateTimeUtils localDateTimeUtils) {
        // Null when the local time has exactly one valid offset, that is, when it lies in neither
        // a gap nor an overlap.
        Object info = findOffsetInfo(localDateTimeUtils);
        if (info instanceof OffsetTransition) {
            return (OffsetTransition) info;
        }
        return null;
    }

    @Override
    public List<UtcZone> getValidOffsets(LocalDateTimeUtils localDateTimeUtils) {
        Object info = findOffsetInfo(localDateTimeUtils);
        if (info instanceof OffsetTransition) {
            OffsetTransition transition = (OffsetTransition) info;
            // A gap, where the offset grows, has no valid offsets. An overlap has both, earlier
            // offset first.
            if (transition.offsetAfter.totalSeconds > transition.offsetBefore.totalSeconds) {
                return Collections.emptyList();
            }
            return Arrays.asList(transition.offsetBefore, transition.offsetAfter);
        }
        return Collections.singletonList((UtcZone) info);
    }

    @Override
    public boolean isFixedOffset() {
        // Requires both offset arrays to be non-empty, because index 0 is read once there are
        // neither transitions nor yearly rules.
        if (this.transitionEpochSeconds.length == 0 && this.yearlyRules.length == 0 && this.transitionOffsets[0].equals(this.standardOffsets[0])) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isValidOffset(LocalDateTimeUtils localDateTimeUtils, UtcZone offset) {
        // For a time inside a gap the list is empty, so this is false for every offset.
        return getValidOffsets(localDateTimeUtils).contains(offset);
    }

    public final OffsetTransition[] transitionsForYear(int year) {
        Integer key = Integer.valueOf(year);
        // Cached years return the shared array without recomputing it.
        OffsetTransition[] result = this.yearTransitionCache.get(key);
        if (result != null) {
            return result;
        }
        OffsetTransition[] offsetTransitionStorageArray = new OffsetTransition[this.yearlyRules.length];
        for (int index = 0; index < this.yearlyRules.length; index++) {
            ZoneOffsetTransitionRule rule = this.yearlyRules[index];
            DayOfWeek dowRule = rule.dow;
            Month month = rule.month;
            byte b = rule.dom;
            LocalDateUtil localDate;
            if (b < 0) {
                // negative day counts back from the end of the month
                IsoChronology chronology = IsoChronology.INSTANCE;
                long yearValue = year;
                // For example, dom -1 in a 31-day month gives day 31 and dom -2 gives day 30.
                // February's length follows the leap-year check for that year.
                int day = month.length(IsoChronology.isLeapYear(yearValue)) + 1 + b;
                LocalDateUtil min = LocalDateUtil.MIN;
                ChronoField.YEAR.checkValidValue(yearValue);
                ChronoField.DAY_OF_MONTH.checkValidValue(day);
                localDate = LocalDateUtil.of(year, month, day);
                if (dowRule != null) {
                    localDate = localDate.with(new DayOfWeekAdjuster(1, dowRule));
                }
            } else {
                LocalDateUtil min = LocalDateUtil.MIN;
                ChronoField.YEAR.checkValidValue(year);
                ObjectsUtils.requireNonNull(month, "month");
                ChronoField.DAY_OF_MONTH.checkValidValue(b);
                localDate = LocalDateUtil.of(year, month, b);
                if (dowRule != null) {
                    localDate = localDate.with(new DayOfWeekAdjuster(0, dowRule));
                }
            }
            LocalDateTimeUtils localDateTime = LocalDateTimeUtils.of(localDate.plusDays(rule.adjustDays), rule.time);
            ZoneOffsetTransitionRule.TimeDefinition timeDefinition = rule.timeDefinition;
            UtcZone standardOffset = rule.standardOffset;
            UtcZone offsetBefore = rule.offsetBefore;
            // The rule's time may be expressed in UTC, standard or wall time. createDateTime
            // converts it to the local time before the transition, using the standard offset and
            // the offset before.
            LocalDateTimeUtils dateTime = timeDefinition.createDateTime(localDateTime, standardOffset, offsetBefore);
            offsetTransitionStorageArray[index] = new OffsetTransition(dateTime, offsetBefore, rule.offsetAfter);
        }
        // Only years before 2100 are cached, which keeps the map bounded. Later years are rebuilt
        // on every call. When two threads build the same year, putIfAbsent keeps the first array,
        // but each thread returns its own.
        if (year < 2100) {
            this.yearTransitionCache.putIfAbsent(key, offsetTransitionStorageArray);
        }
        return offsetTransitionStorageArray;
    }

    /**
     * Returns either a UtcZone, when the local time has one offset, or an OffsetTransition, when
     * it falls in a gap or overlap. getTransition and getValidOffsets tell the two apart with
     * instanceof.
     */
    public final Object findOffsetInfo(LocalDateTimeUtils localDateTimeUtils) {
        if (this.yearlyRules.length > 0) {
            LocalDateTimeUtils dateTime = localDateTimeUtils;
            // Yearly rules take over only after the last stored local transition time. The
            // comparison is on local date-times because the input carries no offset.
            if (this.transitionLocalTimes.length == 0 || dateTime.compareDateTime(this.transitionLocalTimes[this.transitionLocalTimes.length - 1]) > 0) {
                OffsetTransition[] transitions = transitionsForYear(dateTime.date.year);
                Object info = null;
                for (OffsetTransition transition : transitions) {
                    info = transition;
                    LocalDateTimeUtils localDateTime = transition.localDateTime;
                    UtcZone offsetBefore = transition.offsetBefore;
                    UtcZone offsetAfter = transition.offsetAfter;
                    if (offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                        // gap: times inside it resolve to the transition itself
                        if (dateTime.isBefore(localDateTime)) {
                            info = offsetBefore;
                        } else if (!dateTime.isBefore(localDateTime.plusSeconds(offsetAfter.totalSeconds - offsetBefore.totalSeconds))) {
                            info = offsetAfter;
                        }
                    } else if (dateTime.isBefore(localDateTime)) {
                        // overlap: times inside it resolve to the transition itself
                        if (dateTime.isBefore(localDateTime.plusSeconds(offsetAfter.totalSeconds - offsetBefore.totalSeconds))) {
                            info = offsetBefore;
                        }
                    } else {
                        info = offsetAfter;
                    }
                    // The scan stops at the first transition that contains the time or still lies
                    // ahead of it, giving the before-offset. Times after a transition move on to
                    // the next one. After the last, its after-offset stands.
                    if (info instanceof OffsetTransition || info.equals(offsetBefore)) {
                        break;
                    }
                }
                return info;
            }
        }
        int binarySearch = Arrays.binarySearch(this.transitionLocalTimes, localDateTimeUtils);
        // -1 means the time is before the first stored local time, so the earliest offset applies.
        if (binarySearch == -1) {
            return this.transitionOffsets[0];
        }
        if (binarySearch < 0) {
            // A miss becomes the index of the last stored time before the input.
            binarySearch = -binarySearch - 2;
        } else {
            if (binarySearch < this.transitionLocalTimes.length - 1) {
                // Equal neighbours come from a transition whose before and after offsets match.
                // The later index is taken, so the time counts as after that transition.
                if (this.transitionLocalTimes[binarySearch].equals(this.transitionLocalTimes[binarySearch + 1])) {
                    binarySearch++;
                }
            }
        }
        // An even index lies between a transition's two local times, inside its gap or overlap,
        // and index/2 names that transition. An odd index is past transition index/2. For example,
        // index 2 is inside transition 1 (offsets[1] to offsets[2]), while index 3 returns
        // offsets[2].
        if ((binarySearch & 1) == 0) {
            LocalDateTimeUtils earlier = this.transitionLocalTimes[binarySearch];
            LocalDateTimeUtils later = this.transitionLocalTimes[binarySearch + 1];
            UtcZone before = this.transitionOffsets[binarySearch / 2];
            UtcZone after = this.transitionOffsets[(binarySearch / 2) + 1];
            // A gap is reported at its earlier local time and an overlap at its later one. In both
            // cases this is the transition's local time in the offset before.
            if (after.totalSeconds > before.totalSeconds) {
                return new OffsetTransition(earlier, before, after);
            }
            return new OffsetTransition(later, before, after);
        }
        return this.transitionOffsets[(binarySearch / 2) + 1];
    }

    @Override
    public boolean equals(Object otherRules) {
        if (this == otherRules) {
            return true;
        }
        // Same-class equality compares the five defining arrays. The cache and local times are
        // derived from them, so they are left out, matching hashCode.
        if (otherRules instanceof ZoneRulesData) {
            ZoneRulesData other = (ZoneRulesData) otherRules;
            if (Arrays.equals(this.standardTransitionSeconds, other.standardTransitionSeconds) && Arrays.equals(this.standardOffsets, other.standardOffsets) && Arrays.equals(this.transitionEpochSeconds, other.transitionEpochSeconds) && Arrays.equals(this.transitionOffsets, other.transitionOffsets) && Arrays.equals(this.yearlyRules, other.yearlyRules)) {
                return true;
            }
            return false;
        } else if (!(otherRules instanceof Rules.FixedRules)) {
            return false;
        } else {
            if (isFixedOffset() && getOffset(Instant.EPOCH).equals(((Rules.FixedRules) otherRules).liveData)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (((Arrays.hashCode(this.standardTransitionSeconds) ^ Arrays.hashCode(this.standardOffsets)) ^ Arrays.hashCode(this.transitionEpochSeconds)) ^ Arrays.hashCode(this.transitionOffsets)) ^ Arrays.hashCode(this.yearlyRules);
    }

    @Override
    public String toString() {
        // Shows the latest standard offset; an empty standardOffsets array would throw here.
        return "StandardZoneRules[currentStandardOffset=" + this.standardOffsets[this.standardOffsets.length - 1] + "]";
    }

    /**
     * Java serialization calls writeReplace, so the stream holds a SerializationProxy built with
     * the byte 1 and this object rather than these fields.
     */
    private Object writeReplace() {
        return new SerializationProxy((byte) 1, this);
    }
}
