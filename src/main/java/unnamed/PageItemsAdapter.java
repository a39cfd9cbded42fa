/*
 * A fragment state adapter whose pages come from the list in items.values. Each page's id is its
 * item's id field rather than its position, so a page keeps the same id when items move.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class PageItemsAdapter extends FragmentStateAdapterBase
{
    public final PageItemsListener listener;
    public final PageItemsState items;

    public PageItemsAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, final PageItemsState items, final PageItemsListener listener) {
        super(fragmentManager, lifecycle);
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The list is read on every call, so changes to it show up in the next query.
        return ((ArrayList)this.items.values).size();
    }

    @Override
    public final long getItemId(final int position) {
        return ((PageItem)((ArrayList)this.items.values).get(position)).id;
    }

    @Override
    public final boolean containsItem(final long itemId) {
        // A linear scan that returns true as soon as any item carries the id, and false for an
        // empty list.
        for (final PageItem item : (ArrayList<PageItem>)this.items.values) {
            if (item.id == itemId) {
                return true;
            }
        }
        return false;
    }
}
