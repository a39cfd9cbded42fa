/*
 * A DialogData subtype that passes all six constructor values straight to its superclass.
 */
package unnamed;

public final class DateRecord extends DialogData {
    public DateRecord(int i, int i2, int i3, int i4, int i5, String str) {
        super(i, i2, i3, i4, i5, str);
    }
}
