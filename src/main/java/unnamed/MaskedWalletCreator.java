package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

/**
 * Deserializes a MaskedWallet
 */
public final class MaskedWalletCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        String[] stringArray = null;
        String thirdString = null;
        WalletPaymentToken paymentToken = null;
        WalletPaymentToken paymentToken2 = null;
        WalletLoyaltyObject[] loyaltyObjects = null;
        WalletInstrument[] instruments = null;
        UserAddress userAddress = null;
        UserAddress userAddress2 = null;
        WalletOffer[] offers = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    firstString = ParcelUtils.readString(header, parcel);
                    break;
                case '\u0003':
                    secondString = ParcelUtils.readString(header, parcel);
                    break;
                case '\u0004':
                    stringArray = ParcelUtils.readStringArray(header, parcel);
                    break;
                case '\u0005':
                    thirdString = ParcelUtils.readString(header, parcel);
                    break;
                case '\u0006':
                    paymentToken = ParcelUtils.readParcelable(parcel, header,
                            WalletPaymentToken.CREATOR);
                    break;
                case '\u0007':
                    paymentToken2 = ParcelUtils.readParcelable(parcel, header,
                            WalletPaymentToken.CREATOR);
                    break;
                case '\b':
                    loyaltyObjects = ParcelUtils.readTypedArray(parcel, header,
                            WalletLoyaltyObject.CREATOR);
                    break;
                case '\t':
                    instruments = ParcelUtils.readTypedArray(parcel, header,
                            WalletInstrument.CREATOR);
                    break;
                case '\n':
                    userAddress = ParcelUtils.readParcelable(parcel, header,
                            UserAddress.CREATOR);
                    break;
                case '\u000b':
                    userAddress2 = ParcelUtils.readParcelable(parcel, header,
                            UserAddress.CREATOR);
                    break;
                case '\f':
                    offers = ParcelUtils.readTypedArray(parcel, header,
                            WalletOffer.CREATOR);
                    break;
                default:
                    ParcelUtils.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        final MaskedWallet wallet = new MaskedWallet(0);
        wallet.a = firstString;
        wallet.b = secondString;
        wallet.c = stringArray;
        wallet.d = thirdString;
        wallet.e = paymentToken;
        wallet.f = paymentToken2;
        wallet.g = loyaltyObjects;
        wallet.h = instruments;
        wallet.i = userAddress;
        wallet.j = userAddress2;
        wallet.k = offers;
        return wallet;
    }

    @Override
    public final Object[] newArray(final int size) {
        return new MaskedWallet[size];
    }
}
