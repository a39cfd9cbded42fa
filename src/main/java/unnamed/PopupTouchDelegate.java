/*
 * Connects a spinner's dropdown list to ForwardingTouchListener: getPopup hands back that list,
 * and onForwardingStarted opens the spinner's dropdown when its popup is not yet showing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public final class PopupTouchDelegate extends ForwardingTouchListener {
    public final PopupSpinner.DropdownList helper;
    public final PopupSpinner popup;
    public PopupTouchDelegate(PopupSpinner spinner, View view, PopupSpinner.DropdownList dropdownList) {
        super(view);
        this.popup = spinner;
        this.helper = dropdownList;
    }

    @Override
    public final DialogHandle getPopup() {
        return this.helper;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final boolean onForwardingStarted() {
        PopupSpinner spinner = this.popup;
        // The spinner's current text direction and alignment are passed to show. The method
        // returns true whether it opened the list or found it already showing.
        if (!spinner.getInternalPopup().isShowing()) {
            int textDirection = PopupSpinner.TextLayoutCompat.getTextDirection(spinner);
            int textAlignment = PopupSpinner.TextLayoutCompat.getTextAlignment(spinner);
            spinner.dropdown.show(textDirection, textAlignment);
            return true;
        }
        return true;
    }
}
