/*
 * Date-time field that shifts a wrapped field's values by a fixed nonzero offset. get adds the
 * offset, set subtracts it before delegating, and the bounds are the wrapped bounds shifted and
 * clamped to the int range. Rounding, the duration field and leniency pass straight to the wrapped
 * field.
 */
package unnamed;

public final class OffsetDateTimeField extends WrappedDateTimeField {
    public final int offset;
    public final int maxValue;
    public final int minValue;

    public OffsetDateTimeField(WrappedDateTimeField field, DateTimeFieldKind type, int offset) {
        super(field, type);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // Example: a wrapped range of 1 to 12 with offset -1 gives bounds 0 to 11.
        if (Integer.MIN_VALUE < field.getMinimumValue() + offset) {
            this.minValue = field.getMinimumValue() + offset;
        } else {
            this.minValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > field.getMaximumValue() + offset) {
            this.maxValue = field.getMaximumValue() + offset;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    @Override
    public final long roundFloor(long utcMillis) {
        return this.iWrappedField.roundFloor(utcMillis);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.iWrappedField.roundCeiling(instant);
    }

    @Override
    public final long set(int value, long instant) {
        // The value is checked against the shifted bounds first; with offset -1, setting 0 stores
        // 1 in the wrapped field.
        FieldBounds.verifyValueBounds(this, value, this.minValue, this.maxValue);
        return super.set(value - this.offset, instant);
    }

    @Override
    public final long add(int value, long instant) {
        long result = super.add(value, instant);
        // add delegates first and then checks the shifted value at the resulting instant, so an
        // out-of-range result is caught only after it is computed.
        FieldBounds.verifyValueBounds(this, get(result), this.minValue, this.maxValue);
        return result;
    }

    @Override
    public final int get(long instant) {
        return this.iWrappedField.get(instant) + this.offset;
    }

    @Override
    public final Duration getDurationField() {
        return this.iWrappedField.getDurationField();
    }

    @Override
    public final int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public final int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public final boolean isLenient(long utcMillis) {
        return this.iWrappedField.isLenient(utcMillis);
    }
}
