/*
 * Keeps the passed binding and gives its root view to RecyclerView.ViewHolder as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FaqAdapterBinding binding;

    public ItemViewHolder(FaqAdapterBinding faqAdapterBinding) {
        super(faqAdapterBinding.root);
        this.binding = faqAdapterBinding;
    }
}
