/*
 * Forwards visibility and enabled state to the held object, which is cast to ToggleableView on
 * each call. Passing true to setVisible hides the view with GONE.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityHolder implements ViewStateHost.ViewStateCallback {
    public final Object view;

    public ViewVisibilityHolder(Object view) {
        this.view = view;
    }

    @Override
    public void setVisible(boolean isHidden) {
        int visibility = isHidden ? View.GONE : View.VISIBLE;
        ((ToggleableView)view).setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        ((ToggleableView)view).setEnabled(isEnabled);
    }
}
