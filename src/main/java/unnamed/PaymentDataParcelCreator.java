/*
 * Rebuilds a PaymentData from a safe parcel: it reads the object header, walks the fields by id
 * until the object's end, checks that the cursor landed there, then copies the eight values into a
 * new PaymentData. newArray gives a PaymentData array of the requested size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PaymentDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PaymentData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Each field starts null, so a field absent from the parcel stays null on the result.
        String email = null;
        CardInfo cardInfo = null;
        UserAddress shippingAddress = null;
        PaymentMethodToken paymentMethodToken = null;
        String transactionId = null;
        Bundle extras = null;
        String phoneNumber = null;
        Bundle extraData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id: header 0x00100005 gives 5, a
            // transactionId whose 16-byte size sits in the high bits.
            switch ((char) header) {
                case 1:
                    email = ParcelUtils.createString(header, parcel);
                    break;
                case 2:
                    cardInfo = ParcelUtils.createParcelable(parcel, header, CardInfo.CREATOR);
                    break;
                case 3:
                    shippingAddress = ParcelUtils.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 4:
                    paymentMethodToken = ParcelUtils.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                    break;
                case 5:
                    transactionId = ParcelUtils.createString(header, parcel);
                    break;
                case 6:
                    extras = ParcelUtils.createBundle(header, parcel);
                    break;
                case 7:
                    phoneNumber = ParcelUtils.createString(header, parcel);
                    break;
                case 8:
                    extraData = ParcelUtils.createBundle(header, parcel);
                    break;
                // Ids this reader does not know are skipped by their size, so the loop stays
                // aligned.
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Ends with an error if the fields ran past end rather than stopping exactly on it.
        ParcelUtils.ensureAtEnd(end, parcel);
        PaymentData paymentData = new PaymentData(0);
        paymentData.email = email;
        paymentData.cardInfo = cardInfo;
        paymentData.shippingAddress = shippingAddress;
        paymentData.paymentMethodToken = paymentMethodToken;
        paymentData.transactionId = transactionId;
        paymentData.extras = extras;
        paymentData.phoneNumber = phoneNumber;
        paymentData.extraData = extraData;
        return paymentData;
    }
}
