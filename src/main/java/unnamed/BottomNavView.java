/*
 * Declares the view contract for a bottom navigation bar on top of BaseView. It has queries for
 * visibility, selection, enabled and badge state, and setters for the selected index, title and
 * badge. It also has calls to add, clear, refresh, show and hide items, and several listener
 * hooks.
 */
package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;

public interface BottomNavView extends BaseView {

    // Properties
    HomeExtras getNavState();

    // Getters
    boolean isVisible();

    boolean isActiveTab();

    boolean isSelected();

    boolean isEnabled();

    boolean hasBadge();

    boolean isItemVisible(int position);

    // Setters
    void setSelectedIndex(int index);

    void setAnimationListener(LocationPromptContent listener);

    void setOnTabChangedListener(ShellDialogState listener);

    void setTitle(String title);

    void setBadge(HomeHeaderState state);

    void showItem();

    void hideItem();

    void showLoading();

    void hideBadge();

    /**
     * addItem takes a design-system USBottomNavigationItem, the only member that ties this
     * contract to that library.
     */
    void addItem(USBottomNavigationItem item);

    void clearItems();

    void refreshItems();

    /** The start card's loading (the screen asks it through the view before the start request). */
    void showStartCarWashLoading();

    void setTabListener(MiniListViewState listener);

    void addTabListener(MiniListViewState listener);

    void setItemSelectedListener(SubscriptionState listener);
}
