/*
 * Parcelable bundle of four customization parcelables, a version number and a serializable
 * ButtonCustomizations. CREATOR rebuilds an instance by reading values in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<ParcelableState>() {
        @Override
        public final ParcelableState createFromParcel(Parcel parcel) {
            // Uses the int constructor, which leaves the fields unset, and then fills each one
            // from the parcel.
            ParcelableState le = new ParcelableState(0);
            le.extras = new ButtonCustomizations();
            // Each parcelable is read with its own class's loader so the parcel can instantiate
            // that type.
            le.header = (ButtonCustomizationParcelable) parcel.readParcelable(ButtonCustomizationParcelable.class.getClassLoader());
            le.body = (LabelCustomizationParcel) parcel.readParcelable(LabelCustomizationParcel.class.getClassLoader());
            le.footer = (TextBoxCustomization) parcel.readParcelable(TextBoxCustomization.class.getClassLoader());
            le.settings = (ToolbarCustomizationParcel) parcel.readParcelable(ToolbarCustomizationParcel.class.getClassLoader());
            le.version = parcel.readInt();
            le.extras = (ButtonCustomizations) parcel.readSerializable();
            return le;
        }

        @Override
        public final ParcelableState[] newArray(int i) {
            return new ParcelableState[i];
        }
    };
    public ButtonCustomizationParcelable header;
    public LabelCustomizationParcel body;
    public TextBoxCustomization footer;
    public ToolbarCustomizationParcel settings;
    public int version;
    public ButtonCustomizations extras;

    /**
     * The public constructor starts extras as a new ButtonCustomizations rather than null.
     */
    public ParcelableState() {
        this.extras = new ButtonCustomizations();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is header, body, footer, settings, version, extras; createFromParcel reads in
        // the same order.
        parcel.writeParcelable(this.header, i);
        parcel.writeParcelable(this.body, i);
        parcel.writeParcelable(this.footer, i);
        parcel.writeParcelable(this.settings, i);
        parcel.writeInt(this.version);
        parcel.writeSerializable(this.extras);
    }

    public ParcelableState(int i) {
    }
}
