/*
 * Models a two-valued field, 0 or 1, on top of a ChronologyBase. getValue maps the chronology's
 * getValueAt result to 1 when positive and 0 otherwise, and setting, parsing and rounding all
 * reuse that mapping. Text is looked up in the LocaleDateSymbols of the given locale, so parsing
 * and formatting read the same per-locale tables.
 */
package unnamed;

import java.util.Locale;

public final class AmPmDateTimeField extends DateTimeField {
    public final ChronologyBase chronology;

    public AmPmDateTimeField(ChronologyBase iBasicChronology) {
        super(FieldType.AMPM_OF_DAY);
        this.chronology = iBasicChronology;
    }

    @Override // unnamed.DateTimeField
    public final Duration getDurationField() {
        return DurationFields.getField(DurationFieldType.HALF_DAYS);
    }

    @Override // unnamed.DateTimeField
    public final Duration getRangeDurationField() {
        return null;
    }

    @Override // unnamed.DateTimeField
    public final boolean isLenient() {
        return false;
    }

    @Override // unnamed.DateTimeField
    public final int getMaximumValue() {
        return 1;
    }

    @Override // unnamed.DateTimeField
    public final int getMinimumValue() {
        return 0;
    }

    @Override // unnamed.DateTimeField
    public final long roundDown(long instant) {
        return getValue(instant) == 1 ? this.chronology.add(1, 0L) : Long.MIN_VALUE;
    }

    @Override // unnamed.DateTimeField
    public final long setValue(int value, long instant) {
        // Values outside 0..1 are rejected before any comparison, so only 0 or 1 reach the
        // adjustment below.
        FieldUtils.verifyValueBounds(this, value, 0, 1);
        if (getValue(instant) != value) {
            return this.chronology.add(-this.chronology.getValueAt(instant), instant);
        }
        // An instant that already holds the requested value is returned unchanged.
        return instant;
    }

    @Override // unnamed.DateTimeField
    public final long setText(long instant, String text, Locale locale) {
        // Text with no entry in the locale's eraParser map gives null and ends in an
        // IllegalFieldValueException naming AMPM_OF_DAY.
        Integer value = LocaleDateSymbols.getInstance(locale).eraParser.get(text);
        if (value != null) {
            return setValue(value.intValue(), instant);
        }
        throw new IllegalFieldValueException(FieldType.AMPM_OF_DAY, text);
    }

    @Override // unnamed.DateTimeField
    public final int getMaximumTextLength(Locale locale) {
        return LocaleDateSymbols.getInstance(locale).maxEraLength;
    }

    @Override // unnamed.DateTimeField
    public final int getValue(long instant) {
        // Example: getValueAt returning 0 or any negative number gives 0, and returning 5 gives 1.
        return this.chronology.getValueAt(instant) > 0 ? 1 : 0;
    }

    @Override // unnamed.DateTimeField
    public final String getAsText(int value, Locale locale) {
        // The value indexes the eras array directly, so a value outside that array's bounds throws
        // ArrayIndexOutOfBoundsException.
        return LocaleDateSymbols.getInstance(locale).eras[value];
    }
}
