/*
 * RecyclerView adapter in which every row is a FrameLayout container. Binding builds the item's
 * own view inside the container. The container gets an id that stays fixed for its position
 * through idStore, and recycling empties the container so a row never holds two item views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WidgetListAdapter extends RecyclerView.Adapter {
    public final IdStore idStore;
    public final WidgetHost host;
    public final ArrayList items = new ArrayList();

    public WidgetListAdapter(IdStore idStore, WidgetHost host) {
        this.idStore = idStore;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the ordinal of the item's type. Reordering that enum's constants
        // changes the numbers RecyclerView sees.
        return ((WidgetItem) this.items.get(position)).type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContainerViewHolder h = (ContainerViewHolder) holder;
        WidgetItem item = (WidgetItem) this.items.get(position);
        LinkedHashMap idMap = this.idStore.ids;
        // Ids are cached by position in the shared idStore map. The first bind of position 2
        // generates an id, and every later bind of position 2 reuses it, even if a different item
        // now sits there.
        Object elem = idMap.get(position);
        if (elem == null) {
            elem = View.generateViewId();
            idMap.put(position, elem);
        }

        int viewId = ((Number) elem).intValue();
        ViewGroup container = h.container;
        container.setId(viewId);
        View itemView = h.itemView;
        // The two -1 values are MATCH_PARENT, so the item view fills the container.
        container.addView(item.createView(itemView.getContext(), this.host), -1, -1);
        // Registers an attach-state listener on the row, wrapping a runnable that receives this
        // holder.
        itemView.addOnAttachStateChangeListener(new AttachStateListener(new ViewAttachRunnable(h)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every holder is the same empty FrameLayout, and content is added at
        // bind time.
        return new ContainerViewHolder(parent.getContext());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ContainerViewHolder) holder).container.removeAllViews();
    }

    public static final class ContainerViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;

        public ContainerViewHolder(Context context){
            super(new FrameLayout(context));
            // container is the item view itself, cast so binding code can add and remove children.
            this.container = (ViewGroup) itemView;
        }
    }
}
