/*
 * Parcelable description of a work request: interval, accuracy and exclusivity flags, work source
 * and its uids, tag, caller package, expiration and a module name. writeToParcel writes these as
 * numbered entries inside one object header, and CREATOR builds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class WorkRequestParcel extends BaseParcelable {
  public static final Parcelable.Creator<WorkRequestParcel> CREATOR = new WorkRequestCreator();
  public final long intervalMillis;
  public final boolean highAccuracy;
  public final WorkSource workSource;
  public final String tag;
  public final int[] workSourceUids;
  public final boolean exclusive;
  public final String callerPackage;
  public final long expirationMillis;
  /**
   * The only field that is not final, so it can change after construction.
   */
  public String moduleName;

  public WorkRequestParcel(
      long intervalMillis,
      boolean highAccuracy,
      WorkSource workSource,
      String tag,
      int[] workSourceUids,
      boolean exclusive,
      String callerPackage,
      long expirationMillis,
      String moduleName) {
    this.intervalMillis = intervalMillis;
    this.highAccuracy = highAccuracy;
    this.workSource = workSource;
    this.tag = tag;
    this.workSourceUids = workSourceUids;
    this.exclusive = exclusive;
    this.callerPackage = callerPackage;
    this.expirationMillis = expirationMillis;
    this.moduleName = moduleName;
  }

  /** Writes the contents of this Parcelable to the specified target parcel. */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // dest must not be null.
    Preconditions.checkNotNull(dest);
    // The returned start is handed to finishObjectHeader after the last field, so every field must
    // be written between the two calls.
    int start = ParcelWriter.beginObjectHeader(20293, dest);
    // Primitive fields write their header by hand with the field id and byte size: 8 for a long, 4
    // for an int.
    ParcelWriter.writeHeader(dest, 1, (8));
    dest.writeLong(intervalMillis);
    ParcelWriter.writeHeader(dest, 2, (4));
    // Booleans are written as an int, 1 for true and 0 for false.
    dest.writeInt(highAccuracy ? 1 : 0);
    // Field ids 1 to 9 run in constructor order.
    ParcelWriter.writeParcelable(dest, 3, workSource, flags);
    ParcelWriter.writeString(dest, 4, tag);
    ParcelWriter.writeIntArray(dest, 5, workSourceUids);
    ParcelWriter.writeHeader(dest, 6, (4));
    dest.writeInt(exclusive ? 1 : 0);
    ParcelWriter.writeString(dest, 7, callerPackage);
    ParcelWriter.writeHeader(dest, 8, (8));
    dest.writeLong(expirationMillis);
    ParcelWriter.writeString(dest, 9, moduleName);
    ParcelWriter.finishObjectHeader(start, dest);
  }
}
