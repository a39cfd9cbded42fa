package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PaymentDataCreator
implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // The fields PaymentData.writeToParcel writes, by their ids 1 to 8.
        PaymentData paymentData = new PaymentData();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)(header & 0xFFFF)) {
                case '\u0001':
                    paymentData.email = ParcelUtils.createString(header, parcel);
                    continue;
                case '\u0002':
                    paymentData.cardInfo = (CardInfo)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)CardInfo.CREATOR);
                    continue;
                case '\u0003':
                    paymentData.shippingAddress = (UserAddress)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)UserAddress.CREATOR);
                    continue;
                case '\u0004':
                    paymentData.paymentMethodToken = (PaymentMethodToken)ParcelUtils.createParcelable(parcel, (int)header, (Parcelable.Creator)PaymentMethodToken.CREATOR);
                    continue;
                case '\u0005':
                    paymentData.transactionId = ParcelUtils.createString(header, parcel);
                    continue;
                case '\u0006':
                    paymentData.extras = ParcelUtils.createBundle(header, parcel);
                    continue;
                case '\u0007':
                    paymentData.phoneNumber = ParcelUtils.createString(header, parcel);
                    continue;
                case '\u0008':
                    paymentData.extraData = ParcelUtils.createBundle(header, parcel);
                    continue;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return paymentData;
    }

    @Override
    public Object[] newArray(int size) {
        return new PaymentData[size];
    }
}
