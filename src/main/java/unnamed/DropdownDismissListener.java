/*
 * Reacts to the dropdown popup closing: it marks the delegate's popup dirty, stamps the dismissal
 * time in milliseconds and unchecks the end icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuDelegate delegate;

    public DropdownDismissListener(ExposedDropdownMenuDelegate exposedDropdownMenuDelegate) {
        this.delegate = exposedDropdownMenuDelegate;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownMenuDelegate delegate = this.delegate;
        delegate.dropdownPopupDirty = true;
        delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}
