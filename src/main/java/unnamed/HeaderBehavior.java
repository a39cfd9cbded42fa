/*
 * Lets a CoordinatorLayout child be dragged and flung vertically by changing its top-and-bottom
 * offset. onInterceptTouchEvent claims a gesture that starts with a down inside a draggable child
 * and moves beyond touch slop. onTouchEvent then moves the offset on each move and, on release,
 * flings an OverScroller whose positions FlingRunnable applies frame by frame until
 * onFlingFinished. The drag flag, active pointer, last y and VelocityTracker are shared by both
 * handlers and are reset on up or cancel. Subclasses enable dragging by overriding canDragView.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Pending fling step, kept so that a new release can remove it from the view before starting
     * another.
     */
    public FlingRunnable flingRunnable;

    public OverScroller scroller;

    public boolean isBeingDragged;

    public int lastMotionY;

    public VelocityTracker velocityTracker;

    /**
     * A value of -1 means no pointer is tracked; findPointerIndex then returns -1 and move events
     * are ignored.
     */
    public int activePointerId;

    /**
     * Holds -1 until the first intercept, when it is read lazily from ViewConfiguration.
     */
    public int touchSlop;

    public final class FlingRunnable implements Runnable {

        public final CoordinatorLayout coordinatorLayout;

        public final V child;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, V child) {
            this.coordinatorLayout = coordinatorLayout;
            this.child = child;
        }

        @Override
        public final void run() {
            V v = this.child;
            if (v != null) {
                HeaderBehavior headerBehavior = HeaderBehavior.this;
                OverScroller overScroller = headerBehavior.scroller;
                if (overScroller != null) {
                    // While the scroller still moves, its current y is applied with no bounds and
                    // the step is posted again for the next frame. Once it stops, onFlingFinished
                    // runs once. Nothing happens if the child or the scroller is null.
                    if (overScroller.computeScrollOffset()) {
                        HeaderBehavior.this.scrollHeaderUnbounded(this.coordinatorLayout, v, headerBehavior.scroller.getCurrY());
                        WeakHashMap<View, ViewPropertyAnimatorCompat> viewDataMap = ViewCompatHelper.viewDataMap;
                        v.postOnAnimation(this);
                        return;
                    }
                    headerBehavior.onFlingFinished(this.coordinatorLayout, v);
                }
            }
        }
    }

    public HeaderBehavior() {
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public boolean canDragView(V v) {
        // Dragging stays off unless a subclass overrides this, since onInterceptTouchEvent starts
        // a drag only when it returns true.
        return false;
    }

    public int getMaxDragOffset(V v) {
        // Lowest offset a drag may reach; by default the header can move up by its full height.
        return -v.getHeight();
    }

    public int getScrollRange(V v) {
        // A fling may reach offsets from minus this value up to 0.
        return v.getHeight();
    }

    public final void scrollHeaderUnbounded(CoordinatorLayout coordinatorLayout, View view, int offset) {
        setHeaderTopBottomOffset(coordinatorLayout, (V) view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, V v, int offset, int minOffset, int maxOffset) {
        int topAndBottomOffset = getTopAndBottomOffset();
        // Returns 0 and changes nothing when minOffset is 0 or when the current offset already
        // lies outside the bounds.
        if (minOffset == 0 || topAndBottomOffset < minOffset || topAndBottomOffset > maxOffset) {
            return 0;
        }
        // Example: a current offset of -10, a requested offset of -30 and bounds of -100..0 give a
        // clamp of -30 and a return of 20, the amount actually moved.
        int clamp = ActiveSessionMapper.clamp(offset, minOffset, maxOffset);
        if (topAndBottomOffset == clamp) {
            return 0;
        }
        OffsetHelper offsetHelper = this.offsetHelper;
        if (offsetHelper != null) {
            offsetHelper.setTopOffset(clamp);
        } else {
            // Without an offset helper, the value is kept in tempTopBottomOffset.
            this.tempTopBottomOffset = clamp;
        }
        return topAndBottomOffset - clamp;
    }

    public HeaderBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.activePointerId = -1;
        this.touchSlop = -1;
    }

    public void onFlingFinished(CoordinatorLayout coordinatorLayout, V v) {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: an ongoing drag is intercepted only after the pointer moves
        // more than touch slop from the last recorded y.
        if (motionEvent.getActionMasked() == 2 && this.isBeingDragged) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(pointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN: a new gesture becomes a drag only if the child can be dragged
        // and the touch lies inside its bounds.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int downY = (int) motionEvent.getY();
            boolean canDrag = false;
            if (canDragView(v) && coordinatorLayout.isPointInChildBounds(v, x, downY)) {
                canDrag = true;
            }
            this.isBeingDragged = canDrag;
            if (canDrag) {
                this.lastMotionY = downY;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A down during a running fling stops it and intercepts at once, so the finger
                // catches the header.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // Feeding events here as well lets the release velocity include movements seen before
            // onTouchEvent took over.
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        boolean flung = false;
        switch (actionMasked) {
            case 1:
                // Released: fling with the current vertical velocity
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(motionEvent);
                    // A unit of 1000 gives velocity in pixels per second, the unit that
                    // OverScroller.fling expects.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    int minOffset = -getScrollRange(v);
                    FlingRunnable runnable = this.flingRunnable;
                    if (runnable != null) {
                        v.removeCallbacks(runnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(v.getContext());
                    }
                    // Flings from the current offset with y bounds of -getScrollRange..0; x stays
                    // fixed at 0.
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable newRunnable = this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
                        WeakHashMap<View, ViewPropertyAnimatorCompat> viewDataMap = ViewCompatHelper.viewDataMap;
                        v.postOnAnimation(newRunnable);
                    } else {
                        onFlingFinished(coordinatorLayout, v);
                    }
                    // Falls through, so a release also ends the drag and recycles the tracker;
                    // because the tracker is then null, the final addMovement is skipped.
                    flung = true;
                }
                // fall through
            case 3:
                this.isBeingDragged = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2: {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                // A finger moving down gives a negative dy. For example, last y 200 and new y 230
                // give dy -30, a target offset 30 higher, then clamped to getMaxDragOffset..0.
                int dy = this.lastMotionY - y;
                this.lastMotionY = y;
                int maxDragOffset = getMaxDragOffset(v);
                setHeaderTopBottomOffset(coordinatorLayout, v, getTopBottomOffsetForScrollingSibling() - dy, maxDragOffset, 0);
                break;
            }
            case 6: {
                // A pointer went up: continue tracking with the other one
                int newPointerIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                this.lastMotionY = (int) (motionEvent.getY(newPointerIndex) + 0.5F);
                break;
            }
            default:
                break;
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // Consumes the event while dragging, and also on the release that started a fling.
        return this.isBeingDragged || flung;
    }
}
