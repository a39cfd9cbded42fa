/*
 * Rebuilds a ParcelData from a parcel written in a tagged-field layout. It first reads the object
 * header to find where the object ends, then reads one field header at a time until that position,
 * dispatching on the field id. Fields 2, 3 and 5 fill the string, realm and union data, and any
 * other id is skipped, so unknown fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }

    @Override
    public final ParcelData createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(in);
        RealmParcelable realm = null;
        LongPairParcelable unionData = null;
        String base64Data = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // Casting to char keeps only the low 16 bits of the header, and those bits select the
            // field; the full header is still handed to each reader.
            switch ((char) readHeader) {
                case 2: {
                    base64Data = ParcelUtils.createString(readHeader, in);
                    break;
                }
                case 3: {
                    realm = (RealmParcelable) ParcelUtils.createParcelable(in, readHeader, RealmParcelable.CREATOR);
                    break;
                }
                case 5: {
                    unionData = (LongPairParcelable) ParcelUtils.createParcelable(in, readHeader, LongPairParcelable.CREATOR);
                    break;
                }
                default: {
                    ParcelUtils.skipUnknownField(readHeader, in);
                    break;
                }
            }
        }
        ParcelUtils.ensureAtEnd(validateObjectHeader, in);
        // Any field that was not present in the parcel stays null on the result.
        ParcelData data = new ParcelData(0);
        data.base64Data = base64Data;
        data.realm = realm;
        data.unionData = unionData;
        return data;
    }
}
