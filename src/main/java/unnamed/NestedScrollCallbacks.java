/*
 * Callbacks for nested scrolling, each taking a type argument next to the target view and the axis
 * flags or scroll deltas; onNestedPreScroll reports the distance it used through the consumed
 * array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    public boolean onStartNestedScroll(View childView, View targetView, int axisFlags,
            int type);
    public void onNestedScrollAccepted(View childView, View targetView,
            int axisFlags, int type);
    public void onStopNestedScroll(View targetView, int type);
    public void onNestedScroll(View targetView,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    public void onNestedPreScroll(View targetView,
            int dx, int dy, int[] consumed, int type);
}
