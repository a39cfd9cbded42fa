/*
 * Rebuilds a ParcelableHost by reading field headers up to the header-given end, keeping field 1
 * as its string, skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String value = null;
      int end = ParcelUtils.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits as the id, so a header of 0x00050001 gives id 1.
         int fieldId = (char)header;
         switch(fieldId) {
         case 1:
            value = ParcelUtils.createString(header, parcel);
            break;
         default:
            ParcelUtils.skipUnknownField(header, parcel);
         }
      }

      ParcelUtils.ensureAtEnd(end, parcel);
      // If field 1 never appeared, the host gets null.
      return new ParcelableHost(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableHost[size];
   }
}
