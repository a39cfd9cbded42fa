/*
 * Shows Faq entries in a RecyclerView with one row per item. Each row is a list component showing
 * the entry title and a trailing chevron icon. Callers fill the public items list and then call
 * refresh, because the adapter does not watch the list for changes. Tapping a row looks up the
 * item at the row's current position and passes it to onItemClick.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1<Faq, Unit> onItemClick;
    /**
     * Mutable list that callers share with the adapter. getItemCount, onBindViewHolder and the
     * click handler all read it by position, so any change must be followed by refresh to keep the
     * rows in step.
     */
    public final ArrayList<Faq> items;

    public FaqAdapter(Context context, Function1<Faq, Unit> onItemClick) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Faq faq = this.items.get(position);
        Preconditions3.checkNotNullParameter(faq, "faq");
        ShellListComponent shellListComponent = itemViewHolder.binding.listComponent;
        Preconditions3.checkNotNull(shellListComponent);
        // Each bind sets the elements to a trailing icon only, and only then assigns the icon, so
        // a recycled row is fully reconfigured whatever it showed before.
        shellListComponent.applyElements(null, null, TrailElement.ICON);
        shellListComponent.setTrailIconResId(R.drawable.ic_chevron_right);
        shellListComponent.setTitleText(faq.title);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        FaqAdapterBinding inflate = FaqAdapterBinding.inflate(LayoutInflater.from(this.context), parent);
        RecyclerView.ViewHolder itemViewHolder = new ItemViewHolder(inflate);
        View view = itemViewHolder.itemView;
        Preconditions3.checkNotNullExpressionValue(view, "itemView");
        view.setOnClickListener(v -> {
            // The position is read when the click happens, not stored when the holder is created,
            // because a recycled holder gets bound to other items. NO_POSITION means the holder
            // has no valid position, and such clicks are ignored.
            int position = itemViewHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(items.get(position));
            }
        });
        return itemViewHolder;
    }

    /** Redraws every row after the items changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
