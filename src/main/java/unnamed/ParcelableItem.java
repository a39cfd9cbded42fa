/*
 * Abstract Parcelable item holding an id, text fields, two flags, an optional image and a list of
 * sub-items; subclasses build JSON through toJson. writeToParcel and the Parcel constructor must
 * visit the fields in the same order, because the parcel carries only values, not field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;

public abstract class ParcelableItem implements Parcelable {
    public final ArrayList<ParcelableSubItem> items;
    public String id;
    public String title;
    public String caption;
    public boolean selected = false;
    /**
     * Final, so it is false for items built with the no-arg constructor and can be true only when
     * read from a parcel.
     */
    public final boolean enabled;
    public String hint;
    public ParcelableMedia image;
    public String url;
    public String extra;

    /**
     * Items start as an empty list here; the Parcel constructor reads them from the parcel
     * instead.
     */
    public ParcelableItem() {
        this.enabled = false;
        this.items = new ArrayList<>();
    }

    public abstract String toJson(RequestContext context, RequestSettings settings, String baseUrl, String endpoint) throws JSONException;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // Each boolean travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.hint);
        dest.writeString(this.caption);
        dest.writeString(this.url);
        dest.writeString(this.extra);
        dest.writeTypedList(this.items);
    }

    public ParcelableItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        // Passing ParcelableMedia's class loader lets readParcelable find the nested class.
        this.image = (ParcelableMedia) in.readParcelable(ParcelableMedia.class.getClassLoader());
        this.hint = in.readString();
        this.caption = in.readString();
        this.url = in.readString();
        this.extra = in.readString();
        // Read last, matching writeTypedList at the end of writeToParcel.
        this.items = in.createTypedArrayList(ParcelableSubItem.CREATOR);
    }
}
