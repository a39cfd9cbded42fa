/*
 * Date-time field that shifts a wrapped field's range so it starts at 1 instead of 0. A wrapped
 * value of 0 is reported as the maximum, and setting the maximum stores 0. All other operations
 * pass straight through to the delegate.
 */
package unnamed;

public final class ShiftedDateTimeField extends DelegatingField {
    public ShiftedDateTimeField(final Key2 base, final FieldType fieldType) {
        super(base, fieldType);
    }

    // One above the wrapped maximum: the wrapped zero is reported as this value
    @Override
    public final int getMaximumValue() {
        return this.delegate.getMaximumValue() + 1;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final boolean isLeap(final long instant) {
        return this.delegate.isLeap(instant);
    }

    @Override
    public final long floor(final long instant) {
        return this.delegate.floor(instant);
    }

    @Override
    public final long ceiling(final long instant) {
        return this.delegate.ceiling(instant);
    }

    @Override
    public final long set(final int value, final long instant) {
        final int max = getMaximumValue();
        FieldValidation.verifyValueBounds(this, value, 1, max);
        // For a wrapped range of 0 to 23, setting 24 stores 0 and setting 5 stores 5; values
        // outside 1 to 24 fail the bounds check first.
        final int wrappedValue = value == max ? 0 : value;
        return this.delegate.set(wrappedValue, instant);
    }

    @Override
    public final long add(final int value, final long instant) {
        // Adds in the wrapped field's own units with no shift.
        return this.delegate.add(value, instant);
    }

    @Override
    public final int get(final long instant) {
        final int value = this.delegate.get(instant);
        // In that example a wrapped 0 reads as 24, and any other value comes back unchanged.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override
    public final Range getLeapDurationField() {
        return this.delegate.getLeapDurationField();
    }
}
