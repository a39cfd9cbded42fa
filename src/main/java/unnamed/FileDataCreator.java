package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class FileDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String text = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        byte[] bytes = null;
        long longValue = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id
            switch ((char)header) {
                default: {
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
                }
                case '\u0006': {
                    bytes = ParcelUtils.createByteArray(header, parcel);
                    break;
                }
                case '\u0005': {
                    longValue = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case '\u0004': {
                    parcelFileDescriptor = ParcelUtils.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                }
                case '\u0003': {
                    dataHolder = ParcelUtils.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                }
                case '\u0002': {
                    text = ParcelUtils.createString(header, parcel);
                }
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new DataHolderParcelable(text, dataHolder, parcelFileDescriptor, longValue, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolderParcelable[size];
    }
}
