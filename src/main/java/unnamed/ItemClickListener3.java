/*
 * Click listener for one transaction row. On click it checks that the adapter and the item are
 * non-null, then passes the item to the adapter's onItemClick callback.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener {
    public final TransactionListAdapter owner;
    public final TransactionListItem item;

    public ItemClickListener3(TransactionListAdapter adapter, TransactionListItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TransactionListAdapter adapter = this.owner;
        Preconditions3.checkNotNullParameter(adapter, "this$0");
        TransactionListItem item = this.item;
        Preconditions3.checkNotNullParameter(item, "$item");
        adapter.onItemClick.invoke(item);
    }
}
