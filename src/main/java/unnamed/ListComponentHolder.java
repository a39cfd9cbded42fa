/*
 * Holds two list components and exposes the primary one as this holder's view.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

public final class ListComponentHolder implements ViewProvider {
   public final ShellListComponent primary;
   public final ShellListComponent secondary;


   public ListComponentHolder(ShellListComponent primary, ShellListComponent secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final View getView() {
      // Only primary is returned; secondary is kept as a field for callers that need it.
      return this.primary;
   }
}
