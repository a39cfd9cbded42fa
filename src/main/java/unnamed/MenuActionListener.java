/*
 * Listener contract with two callbacks, each receiving an f and an h argument.
 */
package unnamed;

public interface MenuActionListener {
    void onMenuItemFocused(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onMenuItemSelected(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);
}
