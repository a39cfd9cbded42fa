/*
 * Adapter for payment method rows that builds one of two holder classes according to the view
 * type. It binds each row to the USPaymentMethodItem at the same position in the base adapter's
 * items list. Both the holder and the item are cast by position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemAdapter extends BaseListAdapter<RecyclerView.ViewHolder> {
    @Override
    public final BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // View type 11 gets a ListItemViewHolder, and every other value, 0 included, gets a
        // PaymentMethodRowStyler; both wrap a view from createItemView.
        if (viewType == 11) {
            return new ListItemViewHolder(createItemView(viewGroup));
        }
        return new PaymentMethodRowStyler(createItemView(viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders must come from onCreateItemViewHolder, because any other ViewHolder fails this
        // BaseViewHolder cast.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (baseViewHolder instanceof PaymentMethodRowStyler) {
            baseViewHolder.bind((USPaymentMethodItem) this.items.get(i));
        } else {
            baseViewHolder.bind((USPaymentMethodItem) this.items.get(i));
        }
    }

    /**
     * Always throws after the super call, so this constructor can never finish.
     */
    public ListItemAdapter() {
        super(null, null);
        if (true) {
            throw null;
        }
    }

    public ListItemAdapter(Context context, SingleArgFunction<USPaymentMethodViewModel, kotlin.Unit> listener) {
        super(context, listener);
    }
}
