/*
 * Rebuilds a FieldsHolder from a header-framed parcel of tagged fields, read until the end
 * position beginHeader returns. Each header's low 16 bits, kept by the char cast, pick the field;
 * unknown ids are skipped, absent fields stay null or false, and a repeated id keeps the last
 * value read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FieldsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelFieldReader.beginHeader(parcel);
        ArrayList items = null;
        String label = null;
        ArrayList tags = null;
        String id = null;
        String description = null;
        boolean enabled = false;
        while (parcel.dataPosition() < beginHeader) {
            int readInt = parcel.readInt();
            // Ids: 2 items, 4 label, 5 id, 6 tags, 7 enabled, 8 (written as '\b') description; 3
            // has no case and is skipped like any unknown id. For example a header whose low 16
            // bits are 5 reads a string into id.
            switch ((char) readInt) {
                case 2:
                    items = ParcelFieldReader.readList(readInt, parcel);
                    break;
                case 4:
                    label = ParcelFieldReader.readString(readInt, parcel);
                    break;
                case 5:
                    id = ParcelFieldReader.readString(readInt, parcel);
                    break;
                case 6:
                    tags = ParcelFieldReader.readList(readInt, parcel);
                    break;
                case 7:
                    enabled = ParcelFieldReader.readBoolean(readInt, parcel);
                    break;
                case '\b':
                    description = ParcelFieldReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelFieldReader.finishHeader(beginHeader, parcel);
        FieldsHolder fieldsHolder = new FieldsHolder();
        fieldsHolder.items = items;
        fieldsHolder.label = label;
        fieldsHolder.id = id;
        fieldsHolder.tags = tags;
        fieldsHolder.enabled = enabled;
        fieldsHolder.description = description;
        return fieldsHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldsHolder[i];
    }
}
