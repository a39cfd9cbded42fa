/*
 * Holds an inbox row's RelativeLayout root and two list components, one for the read and one for
 * the unread appearance of a message.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

/**
 * View binding of R.layout.item_inbox_adapter: a message row, read and unread.
 */
public final class ItemInboxAdapterBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Two separate components instead of one restyled view; the binding itself sets neither one's
     * visibility or content.
     */
    public final ShellListComponent itemInboxAdapterListItemRead;
    public final ShellListComponent itemInboxAdapterListItemUnread;

    public ItemInboxAdapterBinding(RelativeLayout rootView, ShellListComponent itemInboxAdapterListItemRead, ShellListComponent itemInboxAdapterListItemUnread) {
        this.rootView = rootView;
        this.itemInboxAdapterListItemRead = itemInboxAdapterListItemRead;
        this.itemInboxAdapterListItemUnread = itemInboxAdapterListItemUnread;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
