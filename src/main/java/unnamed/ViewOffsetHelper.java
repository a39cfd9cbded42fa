/*
 * Keeps a view shifted from a recorded layout position. layoutLeft and layoutTop hold where layout
 * put the view, and offsetTop holds the wanted vertical shift from there.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Moves the view by the difference between the wanted shift and its current shift.
        // Example: with layoutTop 100, a current top of 110 and offsetTop 20, the view moves down
        // 10, to 120. Horizontally, the view is always returned to layoutLeft.
        int top = this.offsetTop - (view.getTop() - this.layoutTop);
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompatRegistry.viewInfos;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // Returns true only when the offset changed; setting the same value neither moves the view
        // nor reports a change.
        if (this.offsetTop != offset) {
            this.offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
