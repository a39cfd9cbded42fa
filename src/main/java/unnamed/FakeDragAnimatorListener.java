/*
 * Drives a fake drag on a ViewPager2 from the lifecycle of an animator. onAnimationStart prepares
 * the pager's DragState by zeroing the accumulated deltas, stamping the start time and readying a
 * velocity tracker. It also halts any running RecyclerView fling or smooth scroll and records an
 * initial down event. onAnimationEnd acts only when scroller.m is true: it finishes the drag,
 * measures the release velocity and may snap the page. Both paths of onAnimationEnd then post a
 * ScrollAction for dragCallback. Android also calls onAnimationEnd after a cancel, so the empty
 * onAnimationCancel still reaches this cleanup.
 */
package unnamed;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class FakeDragAnimatorListener implements Animator.AnimatorListener {
    public final ViewPager2 viewPager;
    public final CompletionCallback dragCallback;

    public FakeDragAnimatorListener(ViewPager2 viewPager, DragController dragCallback) {
        this.viewPager = viewPager;
        this.dragCallback = dragCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        DragState dragState = this.viewPager.n;
        androidx.viewpager2.widget.c scroller = dragState.scroller;

        if (scroller.m) {
            boolean dragging = false;
            if (scroller.f == 1) {
                dragging = true;
            }
            if (!dragging || scroller.m) {
                scroller.m = false;
                scroller.g();
                androidx.viewpager2.widget.c.a values = scroller.g;
                if (values.c == 0) {
                    int i = values.a;
                    if (i != scroller.h) {
                        scroller.c(i);
                    }
                    scroller.d(0);
                    scroller.e();
                } else {
                    scroller.d(2);
                }
            }

            VelocityTracker velocityTracker = dragState.velocityTracker;
            // Velocity is computed in pixels per second (units of 1000 ms) and capped at
            // maxFlingVelocity. The int casts truncate, so 1234.9 becomes 1234.
            velocityTracker.computeCurrentVelocity(1000, dragState.maxFlingVelocity);
            int xVelocity = (int) velocityTracker.getXVelocity();
            int yVelocity = (int) velocityTracker.getYVelocity();
            if (!dragState.recyclerView.G(xVelocity, yVelocity)) {

                // no fling happened, so snap to the nearest page
                ViewPager2 viewPager2 = dragState.pager;
                View snapView = viewPager2.k.d(viewPager2.g);
                if (snapView != null) {

                    int[] distance = viewPager2.k.b(viewPager2.g, snapView);
                    int flingX = distance[0];
                    // The snap call is skipped only when both offsets are zero; a non-zero offset
                    // on either axis triggers it.
                    if (!(flingX == 0 && distance[1] == 0)) {
                        viewPager2.j.f0(flingX, distance[1], false);
                    }
                }
            }
        }
        // Posted rather than run directly, so the callback runs later from the view's message
        // queue, after this end handling. It is posted whether or not scroller.m was true.
        this.viewPager.post(new ScrollAction((DragController) this.dragCallback, 2));

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {


        DragState dragState = this.viewPager.n;
        androidx.viewpager2.widget.c scroller = dragState.scroller;

        // Setup runs only when scroller.f is not 1, the same value that onAnimationEnd tests.
        if (scroller.f != 1) {
            dragState.totalDeltaY = 0;
            dragState.totalDeltaX = 0;

            dragState.dragStartTime = SystemClock.uptimeMillis();

            VelocityTracker velocityTracker = dragState.velocityTracker;
            // The tracker is created on the first start, and only then is the maximum fling
            // velocity read from ViewConfiguration. Later starts clear and reuse the same tracker,
            // so the velocity cap used in onAnimationEnd is fixed after the first drag.
            if (velocityTracker == null) {
                dragState.velocityTracker = VelocityTracker.obtain();
                dragState.maxFlingVelocity = ViewConfiguration.get(dragState.pager.getContext()).getScaledMaximumFlingVelocity();
            } else {
                velocityTracker.clear();
            }
            scroller.e = 4;
            scroller.f(true);
            if (scroller.f != 0) {
                RecyclerView recyclerView = dragState.recyclerView;
                // State 0 is RecyclerView's idle scroll state. Removing the fling callback and
                // aborting its animation stops any scroll already in motion before the fake drag
                // begins.
                recyclerView.setScrollState(0);
                RecyclerView.A flinger = recyclerView.j0;
                recyclerView.removeCallbacks(flinger);
                flinger.c.abortAnimation();
                RecyclerView.m layoutManager = recyclerView.m_2;
                if (layoutManager != null) {
                    RecyclerView.x smoothScroller = layoutManager.e_3;
                    if (smoothScroller != null) {
                        smoothScroller.e();
                    }
                }
            }
            // Action 0 is MotionEvent.ACTION_DOWN at (0, 0), with both the down time and the event
            // time set to dragStartTime. It gives the tracker its starting sample and is recycled
            // right after being added.
            MotionEvent event = MotionEvent.obtain(dragState.dragStartTime, dragState.dragStartTime, 0, 0.0F, 0.0F, 0);
            dragState.velocityTracker.addMovement(event);
            event.recycle();
        }
    }
}
