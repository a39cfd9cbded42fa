/*
 * Parcelable result made of a version code and a status, written as id-tagged fields inside an
 * object header. The version code is field 1 and the status is field 2, and the CREATOR reads
 * instances back from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelRefCreator();
    public final int versionCode;
    public final ResultStatus status;

    public ParcelableResult(int versionCode, ResultStatus status) {
        this.versionCode = versionCode;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be passed to finishObjectHeader, which closes the
        // object once all its fields are written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, dest);
        // Writes field 1's header just before its raw int value.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(dest, 2, this.status, flags);
        ParcelWriter.finishObjectHeader(beginObjectHeader, dest);
    }
}
