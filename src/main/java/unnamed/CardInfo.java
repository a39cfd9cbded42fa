package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * The paying card of a Google Pay result (PaymentData's field 2): its network and billing address,
 * the members the app reads. Written from PaymentData and its callers.
 */
public final class CardInfo extends BaseParcelable {
    public String cardNetwork;

    public UserAddress billingAddress;

    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel parcel) {
            int end = ParcelUtils.validateObjectHeader(parcel);
            CardInfo cardInfo = new CardInfo();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1:
                        cardInfo.cardNetwork = ParcelUtils.createString(header, parcel);
                        break;
                    case 2:
                        cardInfo.billingAddress = ParcelUtils.createParcelable(parcel, header, UserAddress.CREATOR);
                        break;
                    default:
                        ParcelUtils.skipUnknownField(header, parcel);
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            return cardInfo;
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.cardNetwork);
        ParcelWriter.writeParcelable(parcel, 2, this.billingAddress, flags);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
