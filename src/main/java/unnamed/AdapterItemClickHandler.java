/*
 * Click handler for a carwash list row. On a click it looks up the row's current adapter position,
 * records it as the selected item, reports that item through the adapter's onItemClick callback,
 * and redraws the list.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemClickHandler extends Lambda implements ValueCallback3 {
    public final CarwashAdapter adapter;
    public final CarwashAdapter.CarwashViewHolder holder;

    public AdapterItemClickHandler(CarwashAdapter carwashAdapter, CarwashAdapter.CarwashViewHolder carwashViewHolder) {
        super(1);
        this.adapter = carwashAdapter;
        this.holder = carwashViewHolder;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter((View) obj, "it");
        int position = this.holder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, meaning the holder is not bound to a position right
        // now, so the click is dropped without changing the selection.
        if (position == -1) {
            return UnitValue.INSTANCE;
        }
        this.adapter.selectedPosition = position;
        this.adapter.onItemClick.invoke(this.adapter.items.get(position));
        this.adapter.notifyDataSetChanged();
        return UnitValue.INSTANCE;
    }
}
