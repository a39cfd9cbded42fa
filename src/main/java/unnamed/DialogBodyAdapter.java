/*
 * Shows dialog body sections in a RecyclerView. Each item gets an optional header, either a titled
 * list divider or a plain line, above a nested RecyclerView that lists the item's values through a
 * DialogListAdapter. onCreateViewHolder builds the binding by hand from the inflated layout.
 * onBindViewHolder sets the header and rebuilds the inner list on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

public final class DialogBodyAdapter extends RecyclerView.Adapter<DialogBodyAdapter.BodyViewHolder> {
    public final BinaryFunction<Integer, Boolean, UnitValue> callback;
    /**
     * Read as BodyItem by position. The adapter never fills it itself, so the owner must add items
     * and notify.
     */
    public final ArrayList items = new ArrayList();

    public final class BodyViewHolder extends RecyclerView.ViewHolder {
        public final ItemBodyListDialogBinding binding;

        public BodyViewHolder(ItemBodyListDialogBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public DialogBodyAdapter(ItemToggleCallback itemToggleCallback) {
        this.callback = itemToggleCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BodyViewHolder holder, int position) {
        ArrayList arrayList = this.items;
        BodyItem bodyItem = (BodyItem) arrayList.get(position);
        BodyItem nextBodyItem = (BodyItem) CollectionJoiner.getOrNull(position + 1, arrayList);
        // nextHasTitle is true only when a following item exists and its title is non-null, and an
        // empty title counts as present.
        boolean nextHasTitle = (nextBodyItem != null ? nextBodyItem.title : null) != null;
        Preconditions3.checkNotNullParameter(bodyItem, "bodyItem");
        ItemBodyListDialogBinding binding = holder.binding;
        String title = bodyItem.title;
        // There are three header cases. A non-empty title shows the titled divider in style 1 and
        // hides the line. An empty title shows only the plain line. A null title hides both.
        if (title != null) {
            if (title.length() > 0) {
                View linearDivider = binding.linearDivider;
                Preconditions3.checkNotNullExpressionValue(linearDivider, "binding.shellDialogLinearDivider");
                ViewUtils2.hide(linearDivider);
                ShellListDivider listDivider = binding.listDivider;
                Preconditions3.checkNotNullExpressionValue(listDivider, "binding.shellDialogListDivider");
                ViewUtils2.show(listDivider);
                listDivider.setText(title);
                listDivider.setStyle(1);
            } else {
                View linearDivider = binding.linearDivider;
                Preconditions3.checkNotNullExpressionValue(linearDivider, "binding.shellDialogLinearDivider");
                ViewUtils2.show(linearDivider);
                ShellListDivider listDivider = binding.listDivider;
                Preconditions3.checkNotNullExpressionValue(listDivider, "binding.shellDialogListDivider");
                ViewUtils2.hide(listDivider);
            }
        } else {
            View linearDivider = binding.linearDivider;
            Preconditions3.checkNotNullExpressionValue(linearDivider, "binding.shellDialogLinearDivider");
            ViewUtils2.hide(linearDivider);
            ShellListDivider listDivider = binding.listDivider;
            Preconditions3.checkNotNullExpressionValue(listDivider, "binding.shellDialogListDivider");
            ViewUtils2.hide(listDivider);
        }
        // A new inner adapter and layout manager are made on each bind, so a recycled holder never
        // keeps the previous item's values. The layout manager is vertical (orientation 1) and not
        // reversed.
        DialogItemCallback dialogItemCallback = new DialogItemCallback(this);
        DialogListAdapter dialogListAdapter = new DialogListAdapter(dialogItemCallback);
        binding.root.getContext();
        binding.bodyRecyclerView.setLayoutManager(new LinearLayoutManager(binding.root.getContext(), 1, false));
        binding.bodyRecyclerView.setAdapter(dialogListAdapter);
        ArrayList<DialogListItem> values = bodyItem.values;
        Preconditions3.checkNotNullParameter(values, "values");
        // The inner list is replaced wholesale and then fully refreshed with notifyDataSetChanged.
        ArrayList adapterItems = dialogListAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(values);
        dialogListAdapter.nextHasTitle = nextHasTitle;
        dialogListAdapter.notifyDataSetChanged();
    }

    @Override
    public final BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body_list_dialog, parent, false);
        // Views are looked up in a fixed order: recycler, plain divider, titled divider. missingId
        // tracks the lookup in progress so the exception names the first view not found.
        int missingId = R.id.shellDialogBodyRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.shellDialogBodyRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.shellDialogLinearDivider;
            View linearDivider = ViewFinder.find(view, R.id.shellDialogLinearDivider);
            if (linearDivider != null) {
                missingId = R.id.shellDialogListDivider;
                ShellListDivider listDivider = (ShellListDivider) ViewFinder.find(view, R.id.shellDialogListDivider);
                if (listDivider != null) {
                    return new BodyViewHolder(new ItemBodyListDialogBinding((ConstraintLayout) view, recyclerView, linearDivider, listDivider));
                }
            }
        }
        // Reached only when a required view is absent from the layout, and the message gives that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
