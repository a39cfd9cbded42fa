package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int readHeader = ParcelUtils.readHeader(parcel);
    long longValue1 = 0L;
    long longValue2 = 0L;

    while (parcel.dataPosition() < readHeader) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0002':
          longValue1 = ParcelUtils.readLong(header, parcel);
          break;
        case '\u0003':
          longValue2 = ParcelUtils.readLong(header, parcel);
          break;
        default:
          ParcelUtils.skipUnknown(header, parcel);
          break;
      }
    }

    ParcelUtils.finishHeader(readHeader, parcel);
    LongPairParcelable longPairParcelable = new LongPairParcelable(0);
    longPairParcelable.first = longValue1;
    longPairParcelable.second = longValue2;
    return longPairParcelable;
  }

  @Override
  public final Object[] newArray(int size) {
    return new LongPairParcelable[size];
  }

  }
