/*
 * Implements ViewProvider over three existing views: getRoot returns the RelativeLayout passed in,
 * while the FAB and bottom bar stay available as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.telnono.b2c.designsystem.bottombar.ShellBar;
import com.telnono.b2c.designsystem.fab.ShellFAB;

/**
 * Holds the root layout together with its floating action button and bottom bar.
 */
public final class ShellNavigationViews implements ViewProvider {

    public final RelativeLayout root;
    public final ShellFAB usShellBottomBarFAB;
    public final ShellBar shellBar;

    /**
     * References are stored without null checks; getRoot returns this same layout object on every
     * call.
     */
    public ShellNavigationViews(RelativeLayout relativeLayout, ShellFAB shellFAB, ShellBar shellBar) {
        this.root = relativeLayout;
        this.usShellBottomBarFAB = shellFAB;
        this.shellBar = shellBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
