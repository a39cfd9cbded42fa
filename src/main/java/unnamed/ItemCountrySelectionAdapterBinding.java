/*
 * Binding for a country selection row whose root and list component are both typed as
 * ShellListComponent.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

/**
 * View binding of R.layout.item_country_selection_adapter, whose root is the list component itself.
 */
public final class ItemCountrySelectionAdapterBinding implements ViewBinding {
    public final ShellListComponent rootView;
    public final ShellListComponent listComponent;

    /**
     * Both references are taken separately; nothing here checks that they are the same instance.
     */
    public ItemCountrySelectionAdapterBinding(ShellListComponent rootView, ShellListComponent listComponent) {
        this.rootView = rootView;
        this.listComponent = listComponent;
    }

    /**
     * Widens the root to View, as ViewBinding declares.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
