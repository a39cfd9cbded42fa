/*
 * Payment settings that Android can pass between components as a Parcelable. The CREATOR's reader
 * and writeToParcel must handle the same sequence of values: four nested parcelables, nine boolean
 * flags and one count. Each side has to visit them in the same order, because a Parcel holds no
 * field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings implements Parcelable {

    public static final Creator<ParcelableSettings> CREATOR = new Creator<ParcelableSettings>() {
        @Override
        public final ParcelableSettings createFromParcel(Parcel in) {
            // The instance is built with the int constructor and given the same starting values as
            // the no-argument constructor before the parcel is read.
            ParcelableSettings parcelableSource = new ParcelableSettings(0);
            parcelableSource.isDefault = false;
            parcelableSource.isVerified = false;
            parcelableSource.isPrimary = false;
            parcelableSource.isExpired = false;
            parcelableSource.isFavorite = false;
            parcelableSource.isEnabled = false;
            parcelableSource.isHidden = false;
            parcelableSource.isVisible = true;
            parcelableSource.isSelected = false;
            parcelableSource.count = 0;
            // Each nested object is read with its own class's loader, so the stored class can be
            // resolved in this process.
            parcelableSource.paymentMethod = in.readParcelable(ParcelablePaymentMethod.class.getClassLoader());
            // The reads follow writeToParcel exactly. Moving any one of them shifts every later
            // value. For example, swapping the isFavorite and isEnabled reads would silently
            // exchange those two flags.
            parcelableSource.isDefault = in.readByte() != 0;
            parcelableSource.billingAddress = in.readParcelable(ParcelableItem.class.getClassLoader());
            parcelableSource.shippingAddress = in.readParcelable(ParcelableAddress.class.getClassLoader());
            parcelableSource.isFavorite = in.readByte() != 0;
            parcelableSource.isEnabled = in.readByte() != 0;
            parcelableSource.isHidden = in.readByte() != 0;
            parcelableSource.paymentSource = in.readParcelable(ParcelablePaymentSource.class.getClassLoader());
            parcelableSource.isVerified = in.readByte() != 0;
            parcelableSource.isPrimary = in.readByte() != 0;
            parcelableSource.isExpired = in.readByte() != 0;
            // count is read as a 4-byte int between single-byte flags, matching writeInt on the
            // writing side. Reading it as a byte would misalign isVisible and isSelected.
            parcelableSource.count = in.readInt();
            // A flag is true for any nonzero byte. The writer only emits 1 or 0.
            parcelableSource.isVisible = in.readByte() != 0;
            parcelableSource.isSelected = in.readByte() != 0;
            return parcelableSource;
        }

        @Override
        public final ParcelableSettings[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the Parcelable framework to
            // fill.
            return new ParcelableSettings[size];
        }
    };
    public ParcelablePaymentMethod paymentMethod;
    public ParcelableItem billingAddress;
    public ParcelableAddress shippingAddress;
    public ParcelablePaymentSource paymentSource;
    public boolean isDefault;
    public boolean isVerified;
    public boolean isPrimary;
    public boolean isExpired;
    public boolean isFavorite;
    public boolean isEnabled;
    public boolean isHidden;
    public boolean isVisible;
    public boolean isSelected;
    public int count;

    /**
     * isVisible is the only flag that starts true, and count starts at 0.
     */
    public ParcelableSettings() {
        isDefault = false;
        isVerified = false;
        isPrimary = false;
        isExpired = false;
        isFavorite = false;
        isEnabled = false;
        isHidden = false;
        isVisible = true;
        isSelected = false;
        count = 0;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with flags 0 rather than the flags passed in. Each is written
        // with its class, which the reader resolves through the matching class loader.
        dest.writeParcelable(this.paymentMethod, 0);
        // Each boolean takes one byte, 1 or 0. A settings object with count 3, isVisible true and
        // isSelected false ends with int 3, byte 1, byte 0.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.billingAddress, 0);
        dest.writeParcelable(this.shippingAddress, 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.paymentSource, 0);
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPrimary ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExpired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    // Leaves every field at its default; used when reading from a parcel.
    public ParcelableSettings(int unused) {}
}
