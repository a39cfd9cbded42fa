/*
 * Parcelable pairing a style span with a positive width, written in a field-numbered parcel
 * format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PolylineStyle extends BaseParcelable {

    public static final Parcelable.Creator<PolylineStyle> CREATOR = new PolylineStyleCreator();
    public final kA1 styleSpan;

    public final double width;

    public PolylineStyle(kA1 styleSpan, double d) {
        // Only a value above zero is accepted, while zero, negatives and NaN all fail this test
        // and throw.
        if (d > 0.0d) {
            this.styleSpan = styleSpan;
            this.width = d;
            return;
        }
        throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.styleSpan, i);
        // Field 3 gets an explicit 8-byte size header, the size of the double written next.
        ParcelWriter.writeSizeHeader(parcel, 3, 8);
        parcel.writeDouble(this.width);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
