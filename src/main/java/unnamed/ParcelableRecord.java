/*
 * Record that can be passed as a Parcelable or as a Serializable. The parcel form writes payload,
 * label, timestamp, duration and enabled in a fixed order, and the creator reads them back in that
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableRecord implements Serializable, Parcelable {
    public static final Creator<ParcelableRecord> CREATOR = new Creator<ParcelableRecord>() {
        @Override
        public ParcelableRecord createFromParcel(Parcel in) {
            // Both constructors leave every field at its default, so every value here comes from
            // the parcel.
            final ParcelableRecord record = new ParcelableRecord(0);

            // The payload is built with this class's class loader. A null payload that was written
            // is read back as null.
            record.payload = in.readParcelable(ParcelableRecord.class.getClassLoader());
            record.label = in.readString();
            record.timestamp = in.readLong();
            record.duration = in.readLong();
            record.enabled = in.readByte() != 0;

            return record;
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };

    public RecordPayload payload;

    public String label;

    public long timestamp;

    public long duration;

    public boolean enabled;

    public ParcelableRecord() {}

    /**
     * The int argument is ignored, and this constructor behaves the same as the no-argument one.
     */
    public ParcelableRecord(int unused) {}

    @Override public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly, because the parcel has no field names.
        dest.writeParcelable(payload, flags);
        // writeString accepts null, so a null label is read back as null.
        dest.writeString(label);
        dest.writeLong(timestamp);
        dest.writeLong(duration);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

}
