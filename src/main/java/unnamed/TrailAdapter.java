/*
 * RecyclerView adapter that shows each ItemTrailConfig in items as a ShellListComponent row.
 * Binding copies the trail element, the title text, style and colour, an optional icon and the
 * divider flag. A click passes the row's current adapter position to onItemClick. items is read
 * directly, so RecyclerView only sees changes to it after the matching notify call.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final Function1<Integer, Unit> onItemClick;

    public final class TrailViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public TrailViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
        }
    }

    public TrailAdapter(Context context, Function1<Integer, Unit> clickCallback) {
        this.context = context;
        this.onItemClick = clickCallback;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrailViewHolder holder = (TrailViewHolder) viewHolder;
        // Each element of items must be an ItemTrailConfig, or this cast fails while binding.
        ItemTrailConfig config = (ItemTrailConfig) this.items.get(position);
        Preconditions3.checkNotNullParameter(config, "charger");
        TrailElement trail = config.trailElement;
        ShellListComponent shellListComponent = holder.component;
        // Only the trail slot receives an element; the two leading slots are passed null.
        shellListComponent.applyElements(null, null, trail);
        TextContent textContent = config.title;
        shellListComponent.setTitleText(textContent.text);
        shellListComponent.setTitleTextStyle(textContent.style);
        shellListComponent.setTitleTextColor(textContent.color);
        Number number = config.trailIconResId;
        // The icon is only set when present, so a recycled row whose new config has no icon keeps
        // whatever icon it showed before.
        if (number != null) {
            int iconResId = number.intValue();
            shellListComponent.getTrailIcon().setImageResource(iconResId);
        }
        shellListComponent.setDividerVisible(config.dividerVisible);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        TrailViewHolder trailViewHolder = new TrailViewHolder(new ShellListComponent(this.context));
        // The position is read at click time, not when the holder is created, so it follows moves.
        // It is RecyclerView.NO_POSITION (-1) if the row is being removed.
        trailViewHolder.component.setOnClickListener(view -> onItemClick.invoke(trailViewHolder.getBindingAdapterPosition()));
        return trailViewHolder;
    }
}
