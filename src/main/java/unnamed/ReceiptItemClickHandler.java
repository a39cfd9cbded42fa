package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A receipts row's click (ReceiptListAdapter): written from the adapter's call. It holds the
 * view holder, so the item is looked up at the row's current position when clicked.
 */
public final class ReceiptItemClickHandler implements Function1<View, Unit> {
    private final ReceiptListAdapter adapter;
    private final ReceiptListAdapter.ReceiptViewHolder viewHolder;

    public ReceiptItemClickHandler(ReceiptListAdapter adapter, ReceiptListAdapter.ReceiptViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public Unit invoke(View view) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return Unit.INSTANCE;
        }
        adapter.onItemClick.invoke((ReceiptListItem) adapter.receiptItems.get(position));
        return Unit.INSTANCE;
    }
}
