/*
 * RecyclerView adapter that shows rows of ShellCardActionBottomListViewModel, each with body text,
 * an optional icon and an optional caption. onCreateViewHolder inflates the row layout, checks
 * that its three child views exist and wraps them in a binding held by BottomListViewHolder.
 * onBindViewHolder then fills that binding from the item at the given position. getItemCount,
 * getItemId and onBindViewHolder all read the items list, so every element must be a
 * ShellCardActionBottomListViewModel or the casts fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

public final class BottomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of row view models; its size is the item count and its order is the display order.
     */
    public final ArrayList items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // The id is the view model's hashCode widened to long, so two rows with equal view models
        // get the same id.
        ShellCardActionBottomListViewModel viewModel = (ShellCardActionBottomListViewModel) this.items.get(position);
        return viewModel.hashCode();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShellCardActionBottomListViewModel viewModel = (ShellCardActionBottomListViewModel) this.items.get(position);
        Preconditions3.checkNotNullParameter(viewModel, "viewModel");
        // The cast holds because onCreateViewHolder only ever returns a BottomListViewHolder.
        ShellCardActionBottomListItemBinding shellCardActionBottomListItemBinding = ((BottomListViewHolder) holder).binding;
        shellCardActionBottomListItemBinding.body.setText(viewModel.bodyText);
        ShellIcon shellIcon = shellCardActionBottomListItemBinding.icon;
        VoidValue unit = null;
        // A non-null leadingIconRed is used as a drawable resource id and shows the icon. Null
        // hides it, so a recycled row does not show the previous item's icon.
        Number leadingIcon = viewModel.leadingIconRed;
        if (leadingIcon != null) {
            int intValue = leadingIcon.intValue();
            Preconditions3.checkNotNullExpressionValue(shellIcon, "viewBinding.shellCardActionBottomListIcon");
            ViewExtensions.show(shellIcon);
            shellIcon.setImageResource(intValue);
            unit = VoidValue.INSTANCE;
        }
        if (unit == null) {
            Preconditions3.checkNotNullExpressionValue(shellIcon, "viewBinding.shellCardActionBottomListIcon");
            ViewExtensions.hide(shellIcon);
        }
        ShellTextView shellTextView = shellCardActionBottomListItemBinding.caption;
        // Same show-or-hide rule for the caption: a non-null caption is shown in captionColor, and
        // null hides the caption view.
        String caption = viewModel.caption;
        VoidValue unit2 = null;
        if (caption != null) {
            Preconditions3.checkNotNullExpressionValue(shellTextView, "viewBinding.shellCardActionBottomListCaption");
            ViewExtensions.show(shellTextView);
            shellTextView.setText(caption);
            shellTextView.setTextColor(viewModel.captionColor);
            unit2 = VoidValue.INSTANCE;
        }
        if (unit2 == null) {
            Preconditions3.checkNotNullExpressionValue(shellTextView, "viewBinding.shellCardActionBottomListCaption");
            ViewExtensions.hide(shellTextView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so the layout params of the root are set by hand below.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shell_card_action_bottom_list_item, (ViewGroup) null, false);
        // id tracks the view id currently being looked up, so the exception below names the first
        // missing child.
        int id = R.id.shellCardActionBottomListBody;
        ShellTextView shellTextView = (ShellTextView) ViewFinder.findChildViewById(inflate, R.id.shellCardActionBottomListBody);
        if (shellTextView != null) {
            id = R.id.shellCardActionBottomListCaption;
            ShellTextView shellTextView2 = (ShellTextView) ViewFinder.findChildViewById(inflate, R.id.shellCardActionBottomListCaption);
            if (shellTextView2 != null) {
                id = R.id.shellCardActionBottomListIcon;
                ShellIcon shellIcon = (ShellIcon) ViewFinder.findChildViewById(inflate, R.id.shellCardActionBottomListIcon);
                if (shellIcon != null) {
                    // The root of the layout must be a ConstraintLayout; it is passed twice to the
                    // binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ShellCardActionBottomListItemBinding shellCardActionBottomListItemBinding = new ShellCardActionBottomListItemBinding(constraintLayout, shellTextView, shellTextView2, shellIcon, constraintLayout);
                    // Full parent width and content height, replacing the params dropped by
                    // inflating with a null parent.
                    constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new BottomListViewHolder(shellCardActionBottomListItemBinding);
                }
            }
        }
        // Reached when any lookup above returns null; id then holds the first missing view's id.
        // For example, a missing caption reports the caption's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the body, caption and icon views without
     * new lookups.
     */
    public final class BottomListViewHolder extends RecyclerView.ViewHolder {
        public final ShellCardActionBottomListItemBinding binding;

        public BottomListViewHolder(ShellCardActionBottomListItemBinding shellCardActionBottomListItemBinding) {
            super(shellCardActionBottomListItemBinding.root);
            this.binding = shellCardActionBottomListItemBinding;
        }
    }
}
