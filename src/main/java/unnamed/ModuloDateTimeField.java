/*
 * Date-time field whose value cycles from 0 to wrapCount - 1, where wrapCount is the number of
 * units that fit in a precise range duration. get and set work out the value from an instant's
 * millisecond count.
 */
package unnamed;

public class ModuloDateTimeField extends UnitDateTimeField {
    public final int wrapCount;
    public final DurationUnit rangeDurationField;

    public ModuloDateTimeField(FieldType.Impl type, DurationUnit unit, DurationUnit range) {
        super(type, unit);
        if (range.isPrecise()) {
            // Example: a 60000 ms range over 1000 ms units gives wrapCount 60, so values run from
            // 0 to 59.
            this.wrapCount = (int) (range.getUnitMillis() / this.unitMillis);
            if (this.wrapCount < 2) {
                throw new IllegalArgumentException("The effective range must be at least 2");
            }
            this.rangeDurationField = range;
            return;
        }
        throw new IllegalArgumentException("Range duration field must be precise");
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final int getMaximumValue() {
        return this.wrapCount - 1;
    }

    @Override
    public final long set(int value, long instant) {
        FieldBounds.verifyValueBounds(this, value, 0, this.wrapCount - 1);
        // Moves the instant by whole units. For example, going from value 5 to 8 with 1000 ms
        // units adds 3000 ms, and the part below one unit stays the same.
        return (((long) (value - get(instant))) * this.unitMillis) + instant;
    }

    @Override
    public final int get(long instant) {
        int count = this.wrapCount;
        long unit = this.unitMillis;
        // Java division truncates toward zero, so negative instants need an adjustment. With 1000
        // ms units and wrapCount 60, -1 ms gives (0 % 60) + 59 = 59, and -1001 ms gives (-1 % 60)
        // + 59 = 58.
        if (instant >= 0) {
            return (int) ((instant / unit) % ((long) count));
        }
        // Negative instants count down from the top of the range.
        return ((int) (((instant + 1) / unit) % ((long) count))) + (count - 1);
    }
}
