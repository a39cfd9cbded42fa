/*
 * Collects parsed date-time field values and turns them into an instant in milliseconds. Callers
 * take slots from nextSavedField and fill them. parseMillis sorts the slots by their fields' range
 * and duration fields, applies them to defaultMillis, then shifts the local result to UTC using a
 * fixed offset or the zone. SavedState snapshots share the slot array, so needsCopy makes the next
 * write or sort copy it first, and restoreState rolls the bucket back to a snapshot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ParseBucket {
    public final long defaultMillis;
    public final ValueSource chronology;
    public final int defaultYear;
    public final Locale locale;
    public final Integer pivotYear;
    /**
     * Fixed offset in milliseconds; when set, parseMillis uses it instead of zone.
     */
    public Integer offset;
    /**
     * Number of slots in savedFields in use; entries past it may hold stale objects that
     * nextSavedField reuses.
     */
    public int savedCount;
    public SavedState savedState;
    public ParsedField[] savedFields;

    /**
     * True while savedFields is shared with a snapshot and must be copied before it is written or
     * sorted.
     */
    public boolean needsCopy;
    public TimeZoneBase zone;

    /**
     * Captures the zone, offset, slot array reference and count when created; the array is shared
     * rather than copied, which is why needsCopy exists.
     */
    public final class SavedState {
        public final TimeZoneBase zone = ParseBucket.this.zone;
        public final Integer offset = ParseBucket.this.offset;
        public final ParsedField[] savedFields = ParseBucket.this.savedFields;
        public final int savedCount = ParseBucket.this.savedCount;
        public final ParseBucket owner = ParseBucket.this;
    }

    /**
     * One pending field assignment, either a numeric value held in fieldIndex or text parsed with
     * locale.
     */
    public static final class ParsedField implements Comparable {
        public DateTimeField field;

        public int fieldIndex;
        public String text;
        public Locale locale;

        /**
         * Applies this slot to value through the field: it uses setValue with fieldIndex when text
         * is null, otherwise setText with the locale. When reset is true, the field's roundFloor
         * is applied to the outcome.
         */
        public final long computeMillis(long value, boolean reset) {
            long millis;
            String text = this.text;

            if (text == null) {
                millis = this.field.setValue(this.fieldIndex, value);
            } else {
                millis = this.field.setText(value, text, this.locale);
            }
            return reset ? this.field.roundFloor(millis) : millis;
        }

        /**
         * Orders first by range duration field and then by duration field, both through
         * compareFields, which matches the insertion sort in parseMillis.
         */
        @Override // java.lang.Comparable
        public final int compareTo(Object o) {
            DateTimeField dateTimeField = ((ParsedField) o).field;
            int compareFields = ParseBucket.compareFields(this.field.getRangeDurationField(), dateTimeField.getRangeDurationField());

            return compareFields == 0 ? ParseBucket.compareFields(this.field.getDurationField(), dateTimeField.getDurationField()) : compareFields;
        }
    }

    /**
     * A null chronology falls back to DefaultChronology and a null locale to the default locale.
     * The zone is read from the chronology before withoutFilter() is applied. The slot array
     * starts with room for 8 fields, and defaultMillis is fixed at 0.
     */
    public ParseBucket(ValueSource iChronology, Locale iLocale, Integer num, int i) {
        TimeZoneBase timeZone;
        AtomicReference<Map<String, TimeZoneBase>> atomicReference = DateSymbolsUtil.symbolsCache;
        iChronology = iChronology == null ? DefaultChronology.getInstance() : iChronology;
        this.defaultMillis = 0L;
        timeZone = iChronology.order();
        this.chronology = iChronology.withoutFilter();
        this.locale = iLocale == null ? Locale.getDefault() : iLocale;
        this.defaultYear = i;
        this.zone = timeZone;
        this.pivotYear = num;
        this.savedFields = new ParsedField[8];
    }

    /**
     * Null and unsupported duration fields compare equal to each other and lower than any
     * supported one: (null, supported) gives -1 and (supported, null) gives 1. Two supported
     * fields compare in reverse of Duration's own order.
     */
    public static int compareFields(Duration field, Duration field2) {
        if (field == null || !field.isSupported()) {
            return (field2 == null || !field2.isSupported()) ? 0 : -1;
        }
        if (field2 == null || !field2.isSupported()) {
            return 1;
        }
        return -field.compareTo(field2);
    }

    public final long parseMillis(CharSequence charSequence) {
        ParsedField[] clone = this.savedFields;
        int i = this.savedCount;
        // The array may be shared with a snapshot, so it is cloned before the in-place sort
        // touches it.
        if (this.needsCopy) {
            clone = (ParsedField[]) clone.clone();
            this.savedFields = clone;
            this.needsCopy = false;
        }
        // More than 10 slots go through Arrays.sort with ParsedField.compareTo; smaller counts use
        // the loop below, which applies the same ordering.
        if (i > 10) {
            Arrays.sort(clone, 0, i);
        } else {
            int i2 = 0;

            // Insertion sort for short arrays.
            while (true) {
                if (i2 >= i) {
                    break;
                }
                int i3 = i2;

                while (true) {
                    if (i3 <= 0) {
                        break;
                    }
                    int i4 = i3 - 1;
                    ParsedField parsedField = clone[i4];
                    ParsedField parsedField2 = clone[i3];
                    DateTimeField dateTimeField = parsedField2.field;

                    int compareFields = compareFields(parsedField.field.getRangeDurationField(), dateTimeField.getRangeDurationField());
                    if (compareFields == 0) {
                        compareFields = compareFields(parsedField.field.getDurationField(), dateTimeField.getDurationField());
                    }
                    // Stops as soon as the earlier slot is not greater, so slots that compare
                    // equal keep their insertion order.
                    if (compareFields <= 0) {
                        break;
                    }

                    // Swap the elements.
                    ParsedField parsedField3 = clone[i3];
                    clone[i3] = clone[i4];
                    clone[i4] = parsedField3;
                    i3--;
                }

                i2++;
            }
        }
        // When the first sorted field's duration lies between months and days by compareFields, a
        // year slot set to defaultYear is appended and the parse restarts. The recursion ends only
        // once the first sorted field falls outside that range.
        if (i > 0) {
            Duration x = DurationKind.MONTHS.getField(this.chronology);
            Duration x2 = DurationKind.DAYS.getField(this.chronology);
            Duration q = clone[0].field.getDurationField();
            if (compareFields(q, x) >= 0 && compareFields(q, x2) <= 0) {
                ParsedField nextSavedField = nextSavedField();
                nextSavedField.field = FieldKind.YEAR.getField(this.chronology);
                nextSavedField.fieldIndex = this.defaultYear;
                nextSavedField.text = null;
                nextSavedField.locale = null;
                return parseMillis(charSequence);
            }
        }
        // Starts from defaultMillis (0) and applies every slot in order, rounding after each. It
        // then applies the non-lenient slots again, rounding only at the last index, so each
        // strict field's value is set once more after all the others.
        long j = this.defaultMillis;
        try {
            for (int i5 = 0; i5 < i; i5++) {
                j = clone[i5].computeMillis(j, true);
            }
            for (int i6 = 0; i6 < i; i6++) {
                if (!clone[i6].field.isLenient()) {
                    j = clone[i6].computeMillis(j, i6 == i + (-1));
                }
            }
        } catch (FieldValueException e) {
            // Puts the input in front of the exception message before rethrowing, giving for
            // example Cannot parse "abc": <old message>. With no old message, the prefix alone
            // becomes the message.
            if (charSequence != null) {
                String prefix = "Cannot parse \"" + charSequence + "\"";
                String str = e.message;
                if (str != null) {
                    if (prefix != null) {
                        str = FieldStringAppender.builder(prefix, ": ").append(e.message).toString();
                    }
                    e.message = str;
                } else {
                    e.message = prefix;
                }
            }
            throw e;
        }
        // A fixed offset takes priority over the zone: a local value of 7200000 with offset
        // 3600000 returns 3600000.
        Integer num = this.offset;
        if (num != null) {
            return j - num.longValue();
        }

        TimeZoneBase timeZone = this.zone;
        if (timeZone != null) {
            // Converts local time to UTC with the offset derived from the local value, then checks
            // the offset at the resulting instant. A mismatch means the local time falls in an
            // offset transition, so DaylightGapException is thrown.
            int localOffset = timeZone.getOffsetFromLocal(j);
            j -= localOffset;
            if (localOffset != this.zone.getOffset(j)) {
                String sb = "Illegal instant due to time zone offset transition (" + this.zone + ")";
                if (charSequence != null) {
                    sb = "Cannot parse \"" + charSequence + "\": " + sb;
                }
                throw new DaylightGapException(sb);
            }
        }

        return j;
    }

    public final ParsedField nextSavedField() {
        ParsedField[] parsedFieldArr = this.savedFields;
        int i = this.savedCount;
        // A full array doubles in size (8 to 16). A shared array is copied at the same length, so
        // a snapshot's array is never written.
        if (i == parsedFieldArr.length || this.needsCopy) {
            int i2 = i == parsedFieldArr.length ? i * 2 : parsedFieldArr.length;
            ParsedField[] parsedFieldArr2 = new ParsedField[i2];
            System.arraycopy(parsedFieldArr, 0, parsedFieldArr2, 0, i);
            this.savedFields = parsedFieldArr2;
            this.needsCopy = false;
            parsedFieldArr = parsedFieldArr2;
        }

        // A restored snapshot no longer describes the bucket once a slot is added, so it is
        // dropped.
        this.savedState = null;
        ParsedField[] parsedFieldArr3 = this.savedFields;
        int i3 = this.savedCount;
        // Slot objects are reused, so the returned field can carry old values; callers must set
        // all four fields, as parseMillis does for the year slot.
        ParsedField parsedField = parsedFieldArr3[i3];
        if (parsedField == null) {
            parsedField = new ParsedField();
            parsedFieldArr3[i3] = parsedField;
        }
        this.savedCount = i + 1;
        return parsedField;
    }

    public final void restoreState(Object obj) {
        // Anything that is not a snapshot of this same bucket is ignored.
        if (obj instanceof SavedState) {
            SavedState savedState = (SavedState) obj;
            if (this == savedState.owner) {
                this.zone = savedState.zone;
                this.offset = savedState.offset;
                ParsedField[] parsedFieldArr = savedState.savedFields;

                int i = this.savedCount;
                int i2 = savedState.savedCount;
                // Only restoring to a smaller count marks the array as shared; an equal or larger
                // count leaves the flag as it was.
                if (i2 < i) {
                    this.needsCopy = true;
                }

                this.savedFields = parsedFieldArr;
                this.savedCount = i2;
                this.savedState = (SavedState) obj;
            }
        }
    }
}
