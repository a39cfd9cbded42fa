/*
 * Holds a ConstraintLayout root, a RecyclerView and a ShellTopBar together, and exposes the root
 * through ViewProvider.getRoot.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class ShellTopBarBinding2 implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ShellTopBar topBar;

    public ShellTopBarBinding2(ConstraintLayout constraintLayout, RecyclerView recyclerView, ShellTopBar shellTopBar) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.topBar = shellTopBar;
    }

    @Override // unnamed.ViewProvider
    public final View getRoot() {
        // Only the layout counts as the root; the list and the top bar are reached through their
        // public fields.
        return this.rootLayout;
    }
}
