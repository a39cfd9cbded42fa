/*
 * Layout-change listener that notifies a visibility callback whenever the stored view is VISIBLE
 * after a layout pass.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibilityHelper.VisibilityListener listener;
    public final View view;

    public VisibilityLayoutListener(VisibilityHelper.VisibilityListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View target = this.view;
        // The stored view is checked, not the one passed in, and the callback fires on every
        // layout change while the view is visible, not just once.
        if (target.getVisibility() == View.VISIBLE) {
            this.listener.onVisible(target);
        }
    }
}
