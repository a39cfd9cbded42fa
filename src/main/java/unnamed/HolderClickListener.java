/*
 * Resolves the clicked row's position at click time and passes that item, cast to the verification
 * method view model, to the holder's callback.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click on a verification method row hands the row's method to the holder's callback. */
public final class HolderClickListener implements Function1<View, Unit> {
    public final PaymentTransactionViewHolder holder;
    public final PaymentTransactionAdapter adapter;

    public HolderClickListener(PaymentTransactionViewHolder holder, PaymentTransactionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        int position = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: the holder is detached or awaiting layout, so the click
        // is dropped rather than indexing items with -1.
        if (position != -1) {
            holder.callback.invoke((ShellBrandedVerificationMethodViewModel) adapter.items.get(position));
        }
        return Unit.INSTANCE;
    }
}
