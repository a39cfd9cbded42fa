/*
 * A view binding for the profile screen that holds the root ConstraintLayout, a RecyclerView and a
 * ShellTopBar. It exposes the root through ViewProvider.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class ProfileShellBinding implements ViewProvider {
   public final ConstraintLayout rootView;
   public final RecyclerView recyclerView;
   public final ShellTopBar topBar;

   public ProfileShellBinding(ConstraintLayout rootView, RecyclerView recyclerView, ShellTopBar topBar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.topBar = topBar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
