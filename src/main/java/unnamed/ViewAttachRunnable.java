/*
 * When run, passes the item view of the ContainerViewHolder captured at construction to
 * ViewRegistry.attachTracker.onAttached.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class ViewAttachRunnable implements Runnable {
    public final WidgetListAdapter.ContainerViewHolder holder;

    public ViewAttachRunnable(WidgetListAdapter.ContainerViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        // getClass throws NullPointerException if holder is null, before the tracker is reached.
        viewHolder.getClass();
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewRegistry.tags;
        ViewRegistry.attachTracker.onAttached(viewHolder.itemView);
    }
}
