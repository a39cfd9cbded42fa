/*
 * Pairs two list components and exposes the first one as the item's view.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

public final class ShellListItem
    implements ViewProvider
{
    public final ShellListComponent firstComponent;

    public final ShellListComponent secondComponent;

    public ShellListItem(ShellListComponent firstComponent, ShellListComponent secondComponent)
    {
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
    }

    /**
     * The first component is returned directly as the View, so ShellListComponent is itself a View
     * type; callers receive the stored instance, not a copy.
     */
    @Override
    public final View getView()
    {
        ShellListComponent component = this.firstComponent;

        return component;
    }

}
