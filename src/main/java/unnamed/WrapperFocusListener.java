/*
 * On every focus change, asks the delegate whether the clear-text end icon should show and
 * animates the icon to that state. The decision comes only from shouldShowEndIcon, not from the
 * hasFocus argument.
 */
package unnamed;

import android.view.View;

public final class WrapperFocusListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate delegate;

    public WrapperFocusListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ClearTextEndIconDelegate clearTextEndIconDelegate = this.delegate;
        clearTextEndIconDelegate.animateEndIcon(clearTextEndIconDelegate.shouldShowEndIcon());
    }
}
