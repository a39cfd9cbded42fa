/*
 * Click handler bound to one list row. It flips that row's checked state in the owner's list view
 * and adds or removes the row's value in the owner's selected-values list to match.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import java.util.List;

public final class ItemCheckClickListener implements View.OnClickListener {
   public final ListContextHolder owner;
   public final SelectableItem item;
   public final int position;

   public ItemCheckClickListener(ListContextHolder owner, SelectableItem item, int position) {
      this.owner = owner;
      this.item = item;
      this.position = position;
   }

   // Toggles the row's checked state and keeps the selection list in step with it.
   @Override
   public final void onClick(View view) {
      ListContextHolder owner = this.owner;
      String value = item.value;
      AbsListView listView = owner.host.listView;
      // When the host has no list view, the click does nothing and the selection list is left
      // untouched.
      if (listView != null) {
         int position = this.position;
         // The new state is the inverse of what the list view reports, so the view, not this
         // listener, holds the truth.
         boolean checked = !listView.isItemChecked(position);
         listView.setItemChecked(position, checked);
         List selectedValues = owner.selectedValues;
         if (checked) {
            selectedValues.add(value);
         } else {
            // List.remove(Object) drops only the first equal entry.
            selectedValues.remove(value);
         }
      }
   }
}
