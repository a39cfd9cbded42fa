package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFloatParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateHeader(parcel);
        Float floatNumber = null;
        int number = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char type = (char) header;

            switch (type) {
                case '\u0002': {
                    number = ParcelUtils.readInt(
                            header,
                            parcel
                    );

                    break;
                }

                case '\u0003': {
                    floatNumber = ParcelUtils.readFloatObject(header, parcel);
                    break;
                }

                default: {
                    ParcelUtils.skipField(
                            header,
                            parcel
                    );
                }
            }
        }

        ParcelUtils.ensureAtEnd(
                end,
                parcel
        );

        return new IntFloatEntry(number, floatNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntFloatEntry[size];
    }
}
