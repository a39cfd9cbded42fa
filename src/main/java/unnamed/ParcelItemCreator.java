/*
 * Rebuilds a ParcelItem from a parcel of tagged fields. It reads until the data position reaches
 * the bound returned by readObjectHeader, and finishHeader then settles the position. Fields that
 * are absent keep 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItemCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel source) {
    int startHeader = ParcelUtils.readObjectHeader(source);
    int fID = 0;
    String fTEXT = null;
    while (source.dataPosition() < startHeader) {
      int header = source.readInt();
      // Casting to char keeps the header's low 16 bits as the field id. Unknown ids are skipped so
      // that extra fields are passed over.
      switch ((char) header) {
        case 1:
          fID = ParcelUtils.readIntField(header, source);
          break;
        case 2:
          fTEXT = ParcelUtils.readString(header, source);
          break;
        default:
          ParcelUtils.skipUnknownField(header, source);
          break;
      }
    }
    ParcelUtils.finishHeader(startHeader, source);
    return new ParcelItem(fID, fTEXT);
  }

  @Override public final Object[] newArray(int size) {
    return new ParcelItem[size];
  }
}
