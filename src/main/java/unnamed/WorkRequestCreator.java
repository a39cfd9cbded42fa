/*
 * Rebuilds a WorkRequestParcel from a Parcel holding a header followed by tagged fields. Fields 1
 * to 9 are read into locals, and any other id is skipped. Fields missing from the parcel keep
 * their defaults of null, 0 or false. The values are passed to the constructor in tag order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class WorkRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // n is the end position of this object's data, which bounds the read loop and the final check.
    int n = ParcelUtils.validateHeader(parcel);
    WorkSource workSource = null;
    String moduleId = null;
    int[] activityTypes = null;
    String baseName = null;
    String languageTag = null;
    long id = 0;
    long endTimeMs = 0;
    boolean showProgress = false;
    boolean isPartial = false;
    while (parcel.dataPosition() < n) {
      int field = parcel.readInt();
      // Casting to char keeps the low 16 bits as the field id, while the full int still goes to
      // each reader; for example, a header whose low 16 bits are 3 selects the WorkSource case.
      switch ((char) field) {
      case 1: {
        id = ParcelUtils.readLong(field, parcel);
        break;
      }
      case 2: {
        showProgress = ParcelUtils.readBoolean(field, parcel);
        break;
      }
      case 3: {
        workSource = ParcelUtils.createParcelable(parcel, field, WorkSource.CREATOR);
        break;
      }
      case 4: {
        baseName = ParcelUtils.createString(field, parcel);
        break;
      }
      case 5: {
        activityTypes = ParcelUtils.createIntArray(field, parcel);
        break;
      }
      case 6: {
        isPartial = ParcelUtils.readBoolean(field, parcel);
        break;
      }
      case 7: {
        moduleId = ParcelUtils.createString(field, parcel);
        break;
      }
      case 8: {
        endTimeMs = ParcelUtils.readLong(field, parcel);
        break;
      }
      case 9: {
        languageTag = ParcelUtils.createString(field, parcel);
        break;
      }
      default: {
        // Unrecognised ids are skipped rather than rejected, so extra fields do not stop the
        // parse.
        ParcelUtils.skipField(field, parcel);
      }
      }
    }
    ParcelUtils.ensureAtEnd(n, parcel);
    return new WorkRequestParcel(
        id, showProgress, workSource, baseName, activityTypes, isPartial, moduleId, endTimeMs, languageTag);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a typed WorkRequestParcel array of the requested size.
    return new WorkRequestParcel[size];
  }
}
