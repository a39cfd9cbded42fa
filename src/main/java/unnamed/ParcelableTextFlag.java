/*
 * Immutable text-and-boolean pair passed through Android Parcels; writeToParcel and the Parcel
 * constructor must handle the fields in the same order, the string first and then one byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTextFlag implements Parcelable {
    /**
     * Parcelable lookup requires this public static field named CREATOR; it rebuilds instances
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelableTextFlag> CREATOR = new Parcelable.Creator<ParcelableTextFlag>() {

        @Override
        public final ParcelableTextFlag createFromParcel(Parcel in) {
            return new ParcelableTextFlag(in);
        }

        @Override
        public final ParcelableTextFlag[] newArray(int size) {
            return new ParcelableTextFlag[size];
        }
    };
    public final String text;
    public final boolean flag;

    public ParcelableTextFlag(String text2, boolean flag2) {
        this.text = text2;
        this.flag = flag2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // The flag is stored as byte 1 or 0.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    public ParcelableTextFlag(Parcel in) {
        this.text = in.readString();
        // Any byte above zero reads as true, and zero or a negative byte reads as false.
        this.flag = in.readByte() > 0;
    }
}
