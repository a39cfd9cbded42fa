/*
 * Lets a ShellSnackbar be animated out either by tapping it or by dragging it downward.
 * ACTION_DOWN records the raw start point and starts a VelocityTracker. ACTION_MOVE enters swiping
 * once the drag passes the touch slop mostly vertically, then moves and fades the view. ACTION_UP
 * animates a tap out, or for a drag decides between animating out and snapping back from distance
 * and fling velocity; ACTION_CANCEL snaps back. The gesture fields are shared across these events
 * and are reset when a drag or a cancel ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SwipeDismissTouchListener
implements View.OnTouchListener {
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * Set by any MOVE, even one inside the slop, so a slight jitter stops the following UP from
     * counting as a tap.
     */
    public boolean moved;
    public float downX;
    public float downY;
    public final int touchSlop;
    public final int maxFlingVelocity;
    /**
     * Sixteen times the system minimum fling velocity: a minimum of 50 px/s gives 800 px/s.
     */
    public final int flingVelocityThreshold;
    public boolean swiping;
    /**
     * Holds the latest drag distance while swiping. It is added to the y of every incoming event
     * before that event is processed.
     */
    public float dragOffset;
    public VelocityTracker velocityTracker;
    /**
     * Subtracted from the translation so the view does not jump by the slop when swiping starts.
     * With slop 8 and deltaY 20, the view moves 12.
     */
    public int slopOffset;
    /**
     * Starts at 1 so that dividing by it works before layout. It is re-read from the snackbar on
     * each event while it is below 2.
     */
    public int viewHeight;
    public final DismissCallback callbacks;
    public final ShellSnackbar view;

    public SwipeDismissTouchListener(ShellSnackbar view, DismissCallback callbacks) {
        this.viewHeight = 1;
        this.interpolator = new AccelerateDecelerateInterpolator();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.flingVelocityThreshold = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
        motionEvent.offsetLocation(0.0F, this.dragOffset);
        int viewHeight = this.viewHeight;
        ShellSnackbar snackbar = this.view;
        if (viewHeight < 2) {
            this.viewHeight = snackbar.getHeight();
        }
        int actionMasked = motionEvent.getActionMasked();
        boolean handled = true;
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    // CANCEL acts only while a tracker exists, that is, during a tracked gesture.
                    // It restores the view and clears the gesture state.
                    if (actionMasked == MotionEvent.ACTION_CANCEL && this.velocityTracker != null) {
                        ShellSnackbar.animateIn(snackbar);
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                        }
                        this.velocityTracker = null;
                        this.dragOffset = 0.0F;
                        this.downX = 0.0F;
                        this.downY = 0.0F;
                        this.swiping = false;
                    }
                } else {
                    this.moved = true;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(motionEvent);
                        float deltaX = motionEvent.getRawX() - this.downX;
                        float deltaY = motionEvent.getRawY() - this.downY;
                        // Upward movement (deltaY < 0) neither starts nor continues a swipe, and
                        // the event is then reported as unhandled.
                        if (!(deltaY < 0.0F)) {
                            float absDeltaY = Math.abs(deltaY);
                            int touchSlop = this.touchSlop;
                            // Needs vertical travel beyond the slop, with horizontal travel under
                            // half of it: deltaY 30 with deltaX 14 swipes, but deltaX 16 does not.
                            // deltaY is positive here, so slopOffset becomes touchSlop.
                            if (absDeltaY > touchSlop && Math.abs(deltaX) < Math.abs(deltaY) / 2) {
                                this.swiping = true;
                                this.slopOffset = !(deltaY > 0.0F) ? -touchSlop : touchSlop;
                            }
                            if (this.swiping) {
                                this.dragOffset = deltaY;
                                snackbar.setTranslationY(deltaY - this.slopOffset);
                                AccelerateDecelerateInterpolator interpolator = this.interpolator;
                                interpolator.getInterpolation(Math.abs(deltaY) / this.viewHeight);
                                float fraction = Math.abs(deltaY) / this.viewHeight;
                                // Alpha fades with distance through the interpolator and is capped
                                // at the full height. Height 100 and deltaY 50 give fraction 0.5
                                // and alpha 0.5; deltaY 150 gives alpha 0.
                                snackbar.setAlpha(interpolator.getInterpolation(1 - (fraction > 1.0F ? 1.0F : fraction)));
                                return handled;
                            }
                        }
                    }
                }
            } else if (!this.moved) {
                // An UP with no MOVE since the DOWN counts as a tap and animates the snackbar out.
                snackbar.animateOut(new SwipeDismissAction(this));
                VelocityTracker tapTracker = this.velocityTracker;
                if (tapTracker != null) {
                    tapTracker.recycle();
                }
                this.velocityTracker = null;
            } else if (this.velocityTracker != null) {
                float deltaY = motionEvent.getRawY() - this.downY;
                // Releasing at or above the start point always snaps the view back.
                if (deltaY <= 0.0F) {
                    ShellSnackbar.animateIn(snackbar);
                    VelocityTracker releasedTracker = this.velocityTracker;
                    if (releasedTracker != null) {
                        releasedTracker.recycle();
                    }
                    this.velocityTracker = null;
                    this.dragOffset = 0.0F;
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.swiping = false;
                } else {
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(motionEvent);
                    }
                    VelocityTracker computingTracker = this.velocityTracker;
                    if (computingTracker != null) {
                        // A units value of 1000 makes both velocities pixels per second.
                        computingTracker.computeCurrentVelocity(1000);
                    }
                    VelocityTracker yTracker = this.velocityTracker;
                    float yVelocity;
                    if (yTracker != null) {
                        yVelocity = yTracker.getYVelocity();
                    } else {
                        yVelocity = 0.0F;
                    }
                    float absYVelocity = Math.abs(yVelocity);
                    VelocityTracker xTracker = this.velocityTracker;
                    float absXVelocity = Math.abs(xTracker != null ? xTracker.getXVelocity() : 0.0F);
                    // Dismisses when dragged past half the height or flung in the drag direction; otherwise snaps back.
                    decide: {
                        shouldDismiss: {
                            // Uses integer half the height: for a height of 101, a swipe animates
                            // out once |deltaY| exceeds 50.
                            if (!(Math.abs(deltaY) > this.viewHeight / 2) || !this.swiping) {
                                if (this.flingVelocityThreshold <= absYVelocity && absYVelocity <= this.maxFlingVelocity && absXVelocity < absYVelocity && absXVelocity < absYVelocity && this.swiping) {
                                    boolean flingUp = yVelocity < 0.0F;
                                    // handled is reused here as a drag-direction flag. deltaY is
                                    // positive in this branch, so the flag becomes false and only
                                    // a downward fling (yVelocity not negative) animates out. The
                                    // flag is set to false again below.
                                    if (!(deltaY < 0.0F)) {
                                        handled = false;
                                    }
                                    if (flingUp == handled) {
                                        break shouldDismiss;
                                    }
                                }
                                // A view that never entered swiping was never moved, so there is
                                // nothing to animate back.
                                if (this.swiping) {
                                    ShellSnackbar.animateIn(snackbar);
                                }
                                break decide;
                            }
                        }
                        snackbar.animateOut(new SwipeDismissAction(this));
                    }
                    // Both outcomes release the tracker and clear the gesture, so the next DOWN
                    // starts fresh.
                    VelocityTracker recycledTracker = this.velocityTracker;
                    if (recycledTracker != null) {
                        recycledTracker.recycle();
                    }
                    this.velocityTracker = null;
                    this.dragOffset = 0.0F;
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.swiping = false;
                }
            }
            // Only DOWN and a swiping MOVE return true; every other event is reported as
            // unhandled.
            handled = false;
        } else {
            this.moved = false;
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
        }
        return handled;
    }

    public static interface DismissCallback {
        public void onDismiss();
    }
}
