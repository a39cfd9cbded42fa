/*
 * Base class for menu action providers. Subclasses must supply createDefaultView. Every other hook
 * has a default: not collapsible, visible, no submenu entries, and the visibility listener is
 * ignored.
 */
package unnamed;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.h$a;

public abstract class MenuActionProvider {
    public boolean isCollapsible() {
        return false;
    }

    public boolean isVisibleByDefault() {
        return true;
    }

    /**
     * The menu item is ignored by default, and a new default view is returned. Override this to
     * vary the view per item.
     */
    public View createActionViewFor(MenuItem item) {
        return createDefaultView();
    }

    public boolean hasSubMenuEntries() {
        return false;
    }

    public void onPrepareSubMenu(SubMenu subMenu) {
    }

    public boolean isSubMenuVisible() {
        return false;
    }

    /**
     * Does nothing by default, so the listener is kept only if a subclass overrides this.
     */
    public void setVisibilityListener(h$a listener) {
    }

    public abstract View createDefaultView();

    public interface ActionProviderVisibilityListener {
    }
}
