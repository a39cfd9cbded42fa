/*
 * Holds a screen's root LinearLayout, RecyclerView and ShellTopBar, and exposes the root through
 * ViewProvider.getRoot so callers can attach or inflate the screen.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class ListScreenBinding implements ViewProvider {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ShellTopBar topBar;

    public ListScreenBinding(LinearLayout linearLayout, RecyclerView recyclerView, ShellTopBar shellTopBar) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
        this.topBar = shellTopBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
