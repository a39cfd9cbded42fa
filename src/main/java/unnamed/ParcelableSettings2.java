/*
 * Parcelable settings record holding a flag, a name, a value and a version. It is written to a
 * Parcel and read back by CREATOR through the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings2 implements Parcelable {
    public final int version;
    public boolean enabled;
    public String name;
    public String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is enabled, name, value, version; the Parcel constructor must read in
        // exactly this order, or the values shift.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeInt(this.version);
    }

    public ParcelableSettings2() {
        // New instances get version 1, enabled false and null strings.
        this.version = 1;
    }

    public ParcelableSettings2(Parcel parcel) {
        this.enabled = parcel.readByte() != 0;
        this.name = parcel.readString();
        this.value = parcel.readString();
        this.version = parcel.readInt();
    }

    public static final Creator<ParcelableSettings2> CREATOR = new Creator<ParcelableSettings2>(){

        @Override
        public final ParcelableSettings2 createFromParcel(Parcel parcel) {
            return new ParcelableSettings2(parcel);
        }

        @Override
        public final ParcelableSettings2[] newArray(int size) {
            return new ParcelableSettings2[size];
        }
    };
}
