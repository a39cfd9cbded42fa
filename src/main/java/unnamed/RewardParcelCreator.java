/*
 * Parcelable creator that rebuilds a ParcelableEnvelope from a parcel written as a
 * header-delimited object of tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.validateObjectHeader(parcel);
      ParcelableEnvelope.EnvelopePayload payload = null;
      int firstValue = 0;
      int secondValue = 0;

      // Fields 2 and 3 hold ints, field 4 holds the payload; anything else is skipped.
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast keeps the low 16 bits of the header as the field id, while the full header is
         // still passed to the read helpers.
         char fieldId = (char) header;
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  ParcelUtils.skipUnknown(header, parcel);
               } else {
                  payload = ParcelUtils.readParcelable(parcel, header, ParcelableEnvelope.EnvelopePayload.CREATOR);
               }
            } else {
               secondValue = ParcelUtils.readInt(header, parcel);
            }
         } else {
            firstValue = ParcelUtils.readInt(header, parcel);
         }
      }

      ParcelUtils.finishHeader(end, parcel);
      // Fields absent from the parcel keep their defaults, 0 for both ints and null for the
      // payload.
      return new ParcelableEnvelope(firstValue, secondValue, payload);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableEnvelope[size];
   }
}
