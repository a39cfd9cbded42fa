/*
 * Supplies card-style view holders for the rows of an item list, binding each card holder to the
 * payment method item at its position and leaving other holders to the base adapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class CardListAdapter extends ItemListAdapter {

    public CardListAdapter(Context context, ValueCallback3 valueCallback3) {
        super(context, valueCallback3);
    }

    @Override
    public final UsPaymentMethodStyler createDefaultHolder(ViewGroup viewGroup) {
        Preconditions3.checkNotNullParameter(viewGroup, "parent");
        // The item view comes from the base adapter's createItemView, so cards share the row
        // layout that base creates.
        return new CardViewHolder(createItemView(viewGroup));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Only CardViewHolder binds here; every other holder falls back to the base binding.
        if (baseViewHolder instanceof CardViewHolder) {
            // The cast requires that any position bound by a CardViewHolder holds a
            // USPaymentMethodItem; any other element type throws ClassCastException.
            baseViewHolder.bind((USPaymentMethodItem) this.items.get(position));
        } else {
            super.onBindViewHolder(baseViewHolder, position);
        }
    }
}
