/*
 * Immutable Parcelable record of three version numbers, two timestamps, two strings and two
 * counters. It is written as a header-framed parcel object in which each field carries a numeric
 * id. CREATOR supplies the reading side through ReceiptRecordCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReceiptRecord extends BaseParcelable {
    public static final Parcelable.Creator<ReceiptRecord> CREATOR = new ReceiptRecordCreator();
    public final long createdAt;
    public final String label;
    public final int majorVersion;
    public final int maxCount;
    public final int minorVersion;
    public final int patchVersion;
    public final int sequence;
    public final String title;
    public final long updatedAt;

    public ReceiptRecord(int majorVersion, int minorVersion, int patchVersion, long createdAt, long updatedAt, String title, String label, int maxCount, int sequence) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.title = title;
        this.label = label;
        this.maxCount = maxCount;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to finishObjectHeader at the end to close the object's
        // frame, so every field write must fall between those two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Each primitive is preceded by a header with its field id and byte size, 4 for ints and 8
        // for longs. Ids run from 1 to 9 in field order, and changing an id or size changes the
        // written layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.majorVersion);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minorVersion);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patchVersion);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.createdAt);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.updatedAt);
        // Strings go through writeString with their id, with no separate size header written here.
        ParcelWriter.writeString(parcel, 6, this.title);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.maxCount);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
