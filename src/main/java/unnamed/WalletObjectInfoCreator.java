/*
 * Rebuilds a WalletObjectInfo from a parcel of tagged fields, reading until the end offset that
 * the object header check returns, then passes the collected values to the constructor. Field 1 is
 * an int, fields 2 and 3 are strings and field 4 is a CommonWalletObject. Unknown ids are skipped,
 * and missing fields stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        CommonWalletObject commonWalletObject = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) readHeader;
            // For a header of 0x00050001 the id is 1, so the int branch runs; the upper 16 bits
            // have no effect on which branch is taken.
            if (fieldId == 1) {
                i = ParcelUtils.readInt(readHeader, parcel);
            } else if (fieldId == 2) {
                str2 = ParcelUtils.createString(readHeader, parcel);
            } else if (fieldId == 3) {
                str = ParcelUtils.createString(readHeader, parcel);
            } else if (fieldId != 4) {
                ParcelUtils.skipUnknownField(readHeader, parcel);
            } else {
                commonWalletObject = ParcelUtils.createParcelable(parcel, readHeader, CommonWalletObject.CREATOR);
            }
        }
        ParcelUtils.ensureAtEnd(validateObjectHeader, parcel);
        // str2 from field 2 is the second constructor argument and str from field 3 is the third,
        // so this order differs from the order in which the locals are declared.
        return new WalletObjectInfo(i, str2, str, commonWalletObject);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletObjectInfo[i];
    }
}
