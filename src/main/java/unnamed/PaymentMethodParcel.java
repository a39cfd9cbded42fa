/*
 * Parcelable holder for a chosen payment method, its type, description and label. writeToParcel
 * writes the type's ordinal, the method, the description and the label, and CREATOR reads them
 * back in that same order, so both must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.DropInPaymentMethod;

public final class PaymentMethodParcel implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodParcel> CREATOR = new Parcelable.Creator<PaymentMethodParcel>(){

        @Override
        public final PaymentMethodParcel createFromParcel(Parcel parcel) {
            PaymentMethodParcel paymentMethodParcel = new PaymentMethodParcel();
            int ordinal = parcel.readInt();
            // An ordinal of -1 stands for a null type; any other value indexes
            // DropInPaymentMethod.values(), so the enum's order must match on both sides.
            paymentMethodParcel.methodType = ordinal == -1 ? null : DropInPaymentMethod.values()[ordinal];
            paymentMethodParcel.paymentMethod = (ParcelableTextFlag)parcel.readParcelable(ParcelableTextFlag.class.getClassLoader());
            paymentMethodParcel.description = parcel.readString();
            paymentMethodParcel.label = parcel.readString();
            return paymentMethodParcel;
        }

        @Override
        public final PaymentMethodParcel[] newArray(int size) {
            return new PaymentMethodParcel[size];
        }
    };
    public String label;
    public String description;
    public DropInPaymentMethod methodType;
    public ParcelableTextFlag paymentMethod;

    /**
     * A non-null method also sets the type and description derived from it; null clears only the
     * method and leaves the earlier type and description in place.
     */
    public final void setPaymentMethod(ParcelableTextFlag parcelableTextFlag) {
        if (parcelableTextFlag != null) {
            this.methodType = PaymentUtils.toDropInPaymentMethod(parcelableTextFlag);
            this.description = PaymentUtils.getPaymentMethodName(parcelableTextFlag);
        }
        this.paymentMethod = parcelableTextFlag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DropInPaymentMethod dropInPaymentMethod = this.methodType;
        parcel.writeInt(dropInPaymentMethod == null ? -1 : dropInPaymentMethod.ordinal());
        parcel.writeParcelable(this.paymentMethod, flags);
        parcel.writeString(this.description);
        parcel.writeString(this.label);
    }
}
