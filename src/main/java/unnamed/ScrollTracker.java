/*
 * Holds state for tracking touch scrolling: the context, the delegate passed to the constructor, a
 * default listener and callback, and pointer, velocity and range fields. No methods are defined
 * here, so every field is read and written from outside.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

import androidx.core.widget.NestedScrollView;

public final class ScrollTracker {
    public final Context context;
    public final ScrollDelegate scrollDelegate;
    public final ScrollListener listener;
    public final ScrollCallback callback;
    /**
     * Starts null; flingVelocity likewise starts at 0.
     */
    public VelocityTracker velocityTracker;
    /**
     * -1 marks that no pointer or down position has been recorded yet, since Android pointer ids
     * are never negative.
     */
    public int activePointerId = -1;
    public int initialDownX = -1;
    public int initialDownY = -1;
    public float flingVelocity;
    public final int[] scrollRange;

    public ScrollTracker(Context context, NestedScrollView.c scrollDelegate) {
        // listener and callback are always these defaults, because the only constructor takes no
        // others.
        ScrollCallback callback = new DefaultScrollCallback();
        ScrollListener listener = new DefaultScrollListener();
        // The array reference is final, but its two entries can change; it starts as the largest
        // int followed by 0.
        this.scrollRange = new int[]{Integer.MAX_VALUE, 0};
        this.context = context;
        this.scrollDelegate = scrollDelegate;
        this.listener = listener;
        this.callback = callback;
    }

    public interface ScrollListener {
    }

    public interface ScrollCallback {
    }
}
