/*
 * Holds the views of a layout with a floating action button and a bottom bar. Through ViewProvider
 * it exposes the root RelativeLayout as its view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.telnono.b2c.designsystem.bottombaramerica.USShellBar;
import com.telnono.b2c.designsystem.fab.ShellFAB;

public final class NavigationBarViewHolder implements ViewProvider {
    public final RelativeLayout root;

    public final ShellFAB fab;
    public final USShellBar navBar;

    public NavigationBarViewHolder(RelativeLayout root, ShellFAB fab,
        USShellBar shellBar) {
        this.root = root;
        this.fab = fab;
        this.navBar = shellBar;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
