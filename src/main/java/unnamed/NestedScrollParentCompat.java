/*
 * Static pass-throughs that forward each nested scroll or fling event to the matching ViewParent
 * method and return its result unchanged. viewParent must be non-null, or the call throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollParentCompat {
    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View view, float velocityX, float velocityY) {
        return viewParent.onNestedPreFling(view, velocityX, velocityY);
    }

    /**
     * consumed is the output array the parent fills with the distance it used before the child
     * scrolls.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] consumed) {
        viewParent.onNestedPreScroll(view, dx, dy, consumed);
    }

    public static void dispatchNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void dispatchNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes) {
        viewParent.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * The parent's answer decides whether it takes part in the nested scroll that follows.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View child, View target, int axes) {
        return viewParent.onStartNestedScroll(child, target, axes);
    }

    public static void stopNestedScroll(ViewParent viewParent, View view) {
        viewParent.onStopNestedScroll(view);
    }
}
