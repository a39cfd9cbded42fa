/*
 * View holder for a payment-method list row. It binds the row's ShellListComponent through
 * ItemBinding. On each bind it picks the component's elements from the item's view model and then
 * applies the placeholder.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemViewHolder extends BaseViewHolder {

    public final ItemBinding binding;

    public ListItemViewHolder(View view) {
        super(view);
        // The binding is made once, when the holder is built, so each bind only reads the stored
        // component.
        ItemBinding bind = ItemBinding.bind(view);
        this.binding = bind;
    }

    @Override
    public final void bind(USPaymentMethodItem item) {
        // The item must not be null; the check throws before the component is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        ShellListComponent shellListComponent = this.binding.listComponent;
        // The SUBTITLE element is kept only for an eGift card without its secondary text; the other
        // elements stay at their defaults.
        if (item.paymentMethodViewModel.isEGiftMissingSecondaryText()) {
            Intrinsics.checkNotNull(shellListComponent);
            shellListComponent.applyElementsWithDefaults(null, TextContentElement.SUBTITLE, null);
        } else {
            Intrinsics.checkNotNull(shellListComponent);
            shellListComponent.applyElementsWithDefaults(null, null, null);
        }
        // applyPlaceholder runs after either branch, so every bound row gets it whichever elements
        // were set.
        shellListComponent.applyPlaceholder();
    }
}
