/*
 * Implements the appcompat menu interface j as a presenter that does nothing. It claims no item
 * action views, flags no action items, keeps no state and ignores its callback.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class EmptyMenuView implements androidx.appcompat.view.menu.j {
    public EmptyMenuView(Context context) {
        super();
        // The context is only checked for null and is not kept.
        Preconditions3.checkParameterNotNull(context, "context");
    }

    public boolean collapseItemActionView(androidx.appcompat.view.menu.h menu,
                                          MenuItemImpl item) {
        return false;
    }

    public boolean expandItemActionView(androidx.appcompat.view.menu.h menu,
                                        MenuItemImpl item) {
        return false;
    }

    public boolean flagActionItems() {
        return false;
    }

    public int getId() {
        return -1;
    }

    public void initForMenu(Context context,
                            androidx.appcompat.view.menu.h menu) {
    }

    public void onCloseMenu(androidx.appcompat.view.menu.h menu,
                            boolean allMenusAreClosing) {
    }

    public void onRestoreInstanceState(Parcelable state) {
    }

    public Parcelable onSaveInstanceState() {
        // Returns null because nothing is saved, so onRestoreInstanceState has nothing to read
        // back.
        return null;
    }

    public boolean onSubMenuSelected(SubMenuHolder subMenu) {
        // Returning false leaves submenu handling to others.
        return false;
    }

    public void setCallback(androidx.appcompat.view.menu.j.a callback) {
    }
}
