/*
 * Parcelable record written field by field under numeric ids through ParcelWriter. Each value sits
 * inside one header block that is opened at the start and closed at the end. Reading is left to
 * the StateParcelCreator set as CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableRecord2 extends BaseParcelable {
    public byte[] data;
    public boolean showSeparator;
    public boolean enabled;
    public Bundle extras;
    public String title;
    public ArrayList entries;
    public boolean selected;
    public ParcelableList dialog;
    public ParcelableBundleHolder status;
    public boolean visible;
    public ParcelableData header;
    public SafeParcelResult progress;
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new StateParcelCreator();

    /**
     * A record built this way starts with showSeparator true. The int constructor leaves it false.
     */
    public ParcelableRecord2() {
        showSeparator = true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Keep headerStart for finishHeader, which needs the block's start position to close it.
        // Every write in between belongs to this block.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        // Each boolean is written as a header with id and size 4 followed by a 4-byte int of 1 or
        // 0. For example, enabled true becomes id 1, size 4, value 1.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.visible ? 1 : 0);
        // Ids 1 to 12 label the fields in the parcel. Changing or swapping an id changes which
        // field a reader of this format finds under it.
        ParcelWriter.writeParcelable(dest, 3, this.header, flags);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.selected ? 1 : 0);
        ParcelWriter.writeParcelable(dest, 5, this.dialog, flags);
        ParcelWriter.writeList(dest, 6, this.entries);
        ParcelWriter.writeParcelable(dest, 7, this.status, flags);
        ParcelWriter.writeParcelable(dest, 8, this.progress, flags);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.showSeparator ? 1 : 0);
        ParcelWriter.writeString(dest, 10, this.title);
        ParcelWriter.writeBundle(dest, 11, this.extras);
        ParcelWriter.writeByteArray(dest, 12, this.data);
        // Closes the block opened by beginHeader, using the saved start position.
        ParcelWriter.finishHeader(headerStart, dest);
    }

    // Leaves every field at its default.
    public ParcelableRecord2(int unused) {}
}
