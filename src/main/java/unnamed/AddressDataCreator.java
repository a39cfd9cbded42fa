/*
 * Rebuilds a CardInfo from a Parcel of tagged fields. The header call returns the end position,
 * and each field starts with an int whose low 16 bits pick the field. Ids 1 to 5 fill locals,
 * which are copied onto a new CardInfo only after the whole object has been read. newArray gives
 * Parcelable.Creator its typed CardInfo array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class AddressDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        String name = null;
        String cardNetwork = null;
        String line2 = null;
        UserAddress userAddress = null;
        int sortingCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id, so a header of
            // 0x00080003 lands in case 3. A repeated id overwrites the earlier value.
            switch ((char) readInt) {
                case 1:
                    name = ParcelUtils.createString(readInt, parcel);
                    break;
                case 2:
                    cardNetwork = ParcelUtils.createString(readInt, parcel);
                    break;
                case 3:
                    line2 = ParcelUtils.createString(readInt, parcel);
                    break;
                case 4:
                    sortingCode = ParcelUtils.readInt(readInt, parcel);
                    break;
                case 5:
                    userAddress = ParcelUtils.createParcelable(parcel, readInt, UserAddress.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 5 are skipped instead of failing the read.
                    ParcelUtils.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Fields that never appear keep their null or 0 starting values.
        ParcelUtils.ensureAtEnd(validateObjectHeader, parcel);
        CardInfo addressData = new CardInfo(0);
        addressData.name = name;
        addressData.cardNetwork = cardNetwork;
        addressData.line2 = line2;
        addressData.sortingCode = sortingCode;
        addressData.billingAddress = userAddress;
        return addressData;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CardInfo[size];
    }
}
