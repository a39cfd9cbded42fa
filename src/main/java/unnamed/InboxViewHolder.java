/*
 * RecyclerView holder that keeps the inbox row binding and uses its root as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the inbox list.
 */
public final class InboxViewHolder extends RecyclerView.ViewHolder {
    public final ItemInboxAdapterBinding binding;

    public InboxViewHolder(ItemInboxAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
