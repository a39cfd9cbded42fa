/*
 * List adapter for payment method items that picks a holder by view type and binds each row to its
 * item. View type 11 gets a ListItemViewHolder, any other type gets the holder from the
 * overridable createDefaultHolder, and binding casts each item to USPaymentMethodItem.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ItemListAdapter extends BaseListAdapter<BaseViewHolder> {
    @Override
    public final BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Only view type 11 is matched; every other value, unknown ones included, falls through to
        // createDefaultHolder.
        if (viewType == 11) {
            return new ListItemViewHolder(createItemView(parent));
        }
        return createDefaultHolder(parent);
    }

    /**
     * This method is public and not final, so a subclass can override it to return another holder
     * for every view type other than 11. The view itself still comes from createItemView.
     */
    public UsPaymentMethodStyler createDefaultHolder(ViewGroup parent) {
        return new UsPaymentMethodStyler(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both branches bind the same way: the item at position is cast to USPaymentMethodItem, so
        // any other item type in the list throws ClassCastException here.
        if (holder instanceof UsPaymentMethodStyler) {
            holder.bind((USPaymentMethodItem) items.get(position));
        } else {
            holder.bind((USPaymentMethodItem) items.get(position));
        }
    }
    
    public ItemListAdapter(Context context, ValueCallback3 listener) {
        super(context, listener);
    }
}
