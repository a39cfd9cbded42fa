/*
 * Parcelable set of options for a map marker at a LatLng. The no-argument constructor sets the
 * defaults, CREATOR builds instances when a parcel is read back, and writeToParcel writes the
 * fields as numbered entries inside one object header. The ids and value types written here are
 * what any reader of that parcel has to match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class MarkerSettings extends BaseParcelable {
    public static final Parcelable.Creator<MarkerSettings> CREATOR = new MarkerSettingsCreator();

    public LatLng position;

    public String title;
    public String snippet;
    public IconDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoAnchorU;
    public float infoAnchorV;
    public float alpha;
    public float zIndex;
    public View customView;
    public int mode;
    public String tag;
    public float offset;
    public int state;

    /**
     * Defaults: anchorU 0.5, anchorV 1.0, infoAnchorU 0.5, infoAnchorV 0.0, visible true, flat
     * false, rotation 0, alpha 1.0, mode 0. Fields not set here keep the Java defaults of null, 0
     * and false.
     */
    public MarkerSettings() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoAnchorU = 0.5f;
        this.infoAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.mode = 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader is handed to finishObjectHeader at the end, so every
        // field write has to stay between those two calls.
        int o = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.position, i);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        IconDescriptor iconDescriptor = this.icon;
        // A null icon is written as a null binder; otherwise the binder of the icon's remote
        // object is written.
        ParcelWriter.writeIBinder(parcel, 5, iconDescriptor == null ? null : iconDescriptor.remoteObject.asBinder());
        float f = this.anchorU;
        // Each primitive field is written as a header with its id and size 4, then the value;
        // booleans are written as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(f);
        float f2 = this.anchorV;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(f2);
        boolean z = this.draggable;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.visible;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(z2 ? 1 : 0);
        boolean z3 = this.flat;
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(z3 ? 1 : 0);
        float f3 = this.rotation;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(f3);
        float f4 = this.infoAnchorU;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(f4);
        float f5 = this.infoAnchorV;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeFloat(f5);
        float f6 = this.alpha;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeFloat(f6);
        float f7 = this.zIndex;
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeFloat(f7);
        int i2 = this.mode;
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(i2);
        // customView is wrapped in a BinderWrapper even when it is null, so field 18 always gets a
        // binder, unlike field 5.
        ParcelWriter.writeIBinder(parcel, 18, new BinderWrapper<>(this.customView).asBinder());
        int i3 = this.state;
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(i3);
        ParcelWriter.writeString(parcel, 20, this.tag);
        float f8 = this.offset;
        ParcelWriter.writeHeader(parcel, 21, 4);
        parcel.writeFloat(f8);
        ParcelWriter.finishObjectHeader(o, parcel);
    }

    public MarkerSettings(int i) {
    }
}
