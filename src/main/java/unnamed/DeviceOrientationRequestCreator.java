package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readHeader(parcel);
      long longValue = 0L;
      boolean booleanValue = false;

      while(parcel.dataPosition() < end) {
         int param = parcel.readInt();
         switch((char)param) {
            case '\u0002':
               longValue = ParcelUtils.readLong(param, parcel);
               break;
            case '\u0006':
               booleanValue = ParcelUtils.readBoolean(param, parcel);
               break;
            default:
               ParcelUtils.skipUnknownField(param, parcel);
         }
      }

      ParcelUtils.finishHeader(end, parcel);
      return new DeviceOrientationRequest(longValue, booleanValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequest[size];
   }
}
