/*
 * Passes the binding's root view to the RecyclerView.B superclass and keeps the binding so holder
 * code can reach its views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.B {
    public final ListViewHolder binding;

    public BindingViewHolder(ListViewHolder listViewHolder) {
        super(listViewHolder.root);
        this.binding = listViewHolder;
    }
}
