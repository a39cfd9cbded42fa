package unnamed;

import com.telnono.b2c.designsystem.webnavigator.ShellWebViewMenuItemType;

/**
 * Listener for web view menu item clicks.
 */
public interface WebViewMenuItemListener {

    /**
     * Fires when a menu item is selected.
     *
     * @param type The {@link ShellWebViewMenuItemType} type of the item selection.
     */
    void onMenuItemSelected(ShellWebViewMenuItemType type);
}
