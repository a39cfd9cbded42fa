/*
 * RecyclerView adapter that shows ShellDialogListItem rows as ShellListComponent views and keeps
 * one row selected. Each holder installs a click action that moves the selected flag to its row,
 * records the choice in selections, calls g() and reports the position with TRUE to
 * onItemSelected. Binding then draws the check icon on whichever item is flagged selected.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;

import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.jvm.internal.Lambda;

public final class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, the divider is hidden on the last row only.
     */
    public boolean hideLastDivider;

    public final BinaryFunction<Integer, Boolean, UnitValue> onItemSelected;

    /**
     * Row data; the selected flag on each item decides which row shows the check icon.
     */
    public final ArrayList<ShellDialogListItem> items;

    /**
     * Maps the key returned by c() to the last position chosen under that key.
     */
    public final TreeMap<Integer, Integer> selections;

    public final class ElementViewHolder extends RecyclerView.ViewHolder {

        public final ShellListComponent component;

        public ElementViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
            ViewUtils2.setOnClick(shellListComponent, new ClickAction());
        }

        public final class ClickAction extends Lambda implements UnaryFunction {
            public ClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Preconditions3.checkNotNullParameter((View) obj, "it");
                ElementViewHolder elementViewHolder = ElementViewHolder.this;
                // Clicks are ignored when c() returns -1.
                if (elementViewHolder.c() != -1) {
                    OfferListAdapter offerListAdapter = OfferListAdapter.this;
                    Integer num = offerListAdapter.selections.get(Integer.valueOf(elementViewHolder.c()));
                    int previous = (num != null ? num : Integer.valueOf(-1)).intValue();
                    int position = elementViewHolder.c();
                    ArrayList<ShellDialogListItem> arrayList = offerListAdapter.items;
                    // The stored index, if any, is cleared first. The loop below then sets
                    // selected only at position, so exactly one item stays selected even if the
                    // stored index is stale.
                    if (previous != -1) {
                        arrayList.get(previous).selected = false;
                    }
                    arrayList.get(position).selected = true;
                    offerListAdapter.selections.put(Integer.valueOf(elementViewHolder.c()), Integer.valueOf(position));
                    int index = 0;
                    for (ShellDialogListItem next : arrayList) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is compared.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        next.selected = index == position;
                        index = nextIndex;
                    }
                    offerListAdapter.g();
                    // The listener gets the clicked position and TRUE only after the items have
                    // been updated.
                    offerListAdapter.onItemSelected.invoke(Integer.valueOf(position), Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public OfferListAdapter(ItemSelectedListener onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
        this.selections = new TreeMap<>();
        o();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ElementViewHolder) {
            ElementViewHolder elementViewHolder = (ElementViewHolder) holder;
            ShellDialogListItem shellDialogListItem = this.items.get(position);
            Preconditions3.checkNotNullParameter(shellDialogListItem, "element");
            String title = shellDialogListItem.title;
            ShellListComponent shellListComponent = elementViewHolder.component;
            shellListComponent.setTitleText(title);
            // The trailing check element is requested only for a selected item; for other items
            // null is passed.
            ShellListComponent.applyElementsWithDefaults$default(shellListComponent, shellDialogListItem.leadingElement, null, shellDialogListItem.selected ? TrailElement.ICON : null, 2);
            LeadingElement leadingElement = shellDialogListItem.leadingElement;
            if (leadingElement != null) {
                // ICON rows show iconResId as an icon; any other leading element shows it as an
                // image.
                if (leadingElement == LeadingElement.ICON) {
                    shellListComponent.setIconResId(shellDialogListItem.iconResId);
                } else {
                    shellListComponent.setImageResId(shellDialogListItem.iconResId);
                }
            }
            if (shellDialogListItem.selected) {
                // Selected rows get a check drawable tinted dark green.
                shellListComponent.setTrailIconResId(com.shell.sitibv.motorist.america.R.drawable.ic_check);
                ColorStateList valueOf = ColorStateList.valueOf(shellListComponent.getContext()
                        .getColor(com.shell.sitibv.motorist.america.R.color.darkGreen));
                Preconditions3.checkNotNullExpressionValue(valueOf, "valueOf(context.getColor(R.color.darkGreen))");
                shellListComponent.setTrailIconColor(valueOf);
            }
            // Example: with hideLastDivider true and 5 items, the row whose c() is 4 has no
            // divider, and every other row keeps one.
            shellListComponent.setDividerVisible(!OfferListAdapter.this.hideLastDivider || elementViewHolder.c() != OfferListAdapter.this.items.size() - 1);
            shellListComponent.setClickable(shellDialogListItem.clickable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions3.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Preconditions3.checkNotNullExpressionValue(context, "parent.context");
        ShellListComponent shellListComponent = new ShellListComponent(context, null, 6);
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        shellListComponent.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new ElementViewHolder(shellListComponent);
    }
}
