package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;

/**
 * View holder for a payment method row.
 */
public final class ListItemViewHolder extends BaseViewHolder {

    public final IconTextMultipleBinding binding;

    public ListItemViewHolder(View view) {
        super(view);
        IconTextMultipleBinding bind = IconTextMultipleBinding.bind(view);
        this.binding = bind;
    }

    @Override
    public final void bind(USPaymentMethodItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ShellListComponent shellListComponent = (ShellListComponent) this.binding.listComponent;
        // The last argument is a defaults bitmask: 5 keeps the given SUBTITLE element, and 7
        // applies defaults to all three.
        if (item.paymentMethodViewModel.isEGiftMissingSecondaryText()) {
            Intrinsics.checkNotNull(shellListComponent);
            ShellListComponent.applyElementsWithDefaults(shellListComponent, null, TextContentElement.SUBTITLE, null, 5);
        } else {
            Intrinsics.checkNotNull(shellListComponent);
            ShellListComponent.applyElementsWithDefaults(shellListComponent, null, null, null, 7);
        }
        // A placeholder is applied after the elements in both branches.
        shellListComponent.applyPlaceholder();
    }
}
