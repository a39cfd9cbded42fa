/*
 * Parcelable pair of item lists. The constructor replaces a null list with an empty ArrayList, so
 * neither field is ever null. writeToParcel writes the lists as field ids 1 and 2 between the
 * begin and finish calls of an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder extends BaseParcelable {
   public static final Parcelable.Creator<ItemListHolder> CREATOR = new ItemListHolderCreator();
   public final List<PrimaryItem> primaryItems;
   public final List<SecondaryItem> secondaryItems;

   public ItemListHolder(ArrayList primary, ArrayList secondary) {
      super();
      if (primary == null) {
         primary = new ArrayList();
      }

      // The caller's list itself is stored, not copied.
      this.primaryItems = primary;
      if (secondary == null) {
         secondary = new ArrayList();
      }

      this.secondaryItems = secondary;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
      ParcelWriter.writeTypedList(parcel, 1, this.primaryItems);
      ParcelWriter.writeTypedList(parcel, 2, this.secondaryItems);
      ParcelWriter.finishObjectHeader(headerStart, parcel);
   }
}
