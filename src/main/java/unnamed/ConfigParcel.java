/*
 * Carries a WidgetConfig, two flags, a request code and two int arrays, and writes them into a
 * Parcel inside one object header. Each field is set once in the constructor and written under ids
 * 1 to 6 in constructor-argument order. The arrays are kept by reference, not copied.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
    public final WidgetConfig metadata;
    public final int[] grantResults;
    public final boolean enabled;
    public final int[] permissions;
    public final boolean verified;
    public final int requestCode;

    public ConfigParcel(WidgetConfig metadata, boolean enabled, boolean verified, int[] permissions, int requestCode, int[] grantResults) {
        this.metadata = metadata;
        this.enabled = enabled;
        this.verified = verified;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.grantResults = grantResults;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // The caller's flags value is passed on to the nested parcelable's write.
        SafeParcelWriter.writeParcelable(parcel, 1, this.metadata, n);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans go out as 4-byte ints: true as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        SafeParcelWriter.writeIntArray(parcel, 4, this.permissions);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.requestCode);
        SafeParcelWriter.writeIntArray(parcel, 6, this.grantResults);
        SafeParcelWriter.finishObjectHeader(header, parcel);
    }
}
