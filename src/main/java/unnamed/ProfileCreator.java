/*
 * Rebuilds a ProfileData from a header-delimited parcel. The low 16 bits of each field header
 * choose one of nine ids, 1 to 9, whose value is read into a local; any other id is skipped. Once
 * the end position is reached, the locals are copied into a new ProfileData, so a field missing
 * from the parcel stays null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelUtils.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int i = 0;
        String str7 = null;
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // If the same id appears more than once, the later value overwrites the earlier one.
            switch ((char) readInt) {
                case 1:
                    str = ParcelUtils.readString(readInt, parcel);
                    break;
                case 2:
                    i = ParcelUtils.readInt(readInt, parcel);
                    break;
                case 3:
                    z = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 4:
                    str7 = ParcelUtils.readString(readInt, parcel);
                    break;
                case 5:
                    str6 = ParcelUtils.readString(readInt, parcel);
                    break;
                case 6:
                    str5 = ParcelUtils.readString(readInt, parcel);
                    break;
                case 7:
                    str4 = ParcelUtils.readString(readInt, parcel);
                    break;
                // '\b' is character 8, so this case reads field 8, which later becomes the link
                // URL.
                case '\b':
                    str3 = ParcelUtils.readString(readInt, parcel);
                    break;
                case 9:
                    str2 = ParcelUtils.readString(readInt, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils.finishHeader(readHeader, parcel);
        // Ids do not map in field order: for example, field 2 becomes count, field 4 the title and
        // field 9 the label.
        ProfileData profileData = new ProfileData(0);
        profileData.id = str;
        profileData.count = i;
        profileData.enabled = z;
        profileData.title = str7;
        profileData.subtitle = str6;
        profileData.description = str5;
        profileData.imageUrl = str4;
        profileData.linkUrl = str3;
        profileData.label = str2;
        return profileData;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProfileData[i];
    }
}
