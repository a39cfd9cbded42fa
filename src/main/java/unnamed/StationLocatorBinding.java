/*
 * View binding for the station locator screen. It holds the root ConstraintLayout, its
 * RecyclerView and the top bar, and hands out the root as the ViewProvider view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class StationLocatorBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ShellTopBar topBar;

    public StationLocatorBinding(ConstraintLayout root, RecyclerView recyclerView, ShellTopBar topBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
