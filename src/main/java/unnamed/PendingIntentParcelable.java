/*
 * Parcelable wrapper around a single PendingIntent, which both constructors leave null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentParcelableCreator();
    public PendingIntent pendingIntent;

    public PendingIntentParcelable() {}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The pending intent is written as field 1 inside the block that beginHeader opens and
        // endHeader closes, with the write flags passed through.
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.endHeader(beginHeader, parcel);
    }

    public PendingIntentParcelable(int i) {}
}
