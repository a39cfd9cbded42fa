/*
 * Drives a per-frame spring animation of one float on a target object. The frame scheduler calls
 * doAnimationFrame, which casts this to SpringAnimator, steps maxValue and velocity through its
 * SpringSolver, clamps the value and hands it to setValue. setValue writes the value through
 * property and notifies update listeners. When the spring settles, or startRequested snaps it to
 * its final position, the frame takes this callback out of the thread's AnimationFrameScheduler,
 * resets its timing state and notifies end listeners. Static ViewPropertyBase instances read and
 * write a View's alpha, rotation and scale.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class AnimationBase<T extends AnimationBase<T>> implements AnimationFrameScheduler.FrameCallback {
    /**
     * Each static property casts the target to View, so it only fits a View target. Reads and
     * writes go to the matching View getter and setter.
     */
    public static final ViewPropertyBase alpha = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getAlpha();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setAlpha(f);
        }
    };
    public final ArrayList<EndListener> endListeners = new ArrayList<>();
    /**
     * Lower clamp bound, the negative of Float.MAX_VALUE. Together with Float.MAX_VALUE it bounds
     * maxValue.
     */
    public final float minValue = -3.4028235E38f;
    /**
     * Holds the animated value itself, not a bound: each frame steps it, clamps it and writes it
     * to the target.
     */
    public float maxValue = Float.MAX_VALUE;
    public final float minVisibleChange;
    public final Object target;
    public boolean running = false;
    /**
     * 0 means no frame has arrived yet. doAnimationFrame sets it on the first frame and clears it
     * when the animation ends.
     */
    public long startTime = 0;
    public boolean started = false;
    public float velocity = 0.0f;
    /**
     * Always PropertyDefaults.DEFAULT, so the constructor's comparisons test that one object
     * against the static properties.
     */
    public final AnimatableProperty property = PropertyDefaults.DEFAULT;
    public final ArrayList<UpdateListener> updateListeners = new ArrayList<>();
    public static final ViewPropertyBase rotation = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getRotation();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setRotation(f);
        }
    };
    public static final ViewPropertyBase rotationX = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getRotationX();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setRotationX(f);
        }
    };
    public static final ViewPropertyBase rotationY = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getRotationY();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setRotationY(f);
        }
    };
    public static final ViewPropertyBase scaleX = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getScaleX();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setScaleX(f);
        }
    };
    public static final ViewPropertyBase scaleY = new ViewPropertyBase() {
        @Override
        public final float getValue(Object obj) {
            return ((View) obj).getScaleY();
        }

        @Override
        public final void setValue(Object obj, float f) {
            ((View) obj).setScaleY(f);
        }
    };

    public interface EndListener {
        void onEnd();
    }

    public static abstract class ViewPropertyBase extends AnimatableProperty {
        public ViewPropertyBase() {
            super(0);
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }

    public static final class ValueVelocity {
        public float position;
        public float velocity;
    }

    public AnimationBase(Object obj) {
        float f;
        this.target = obj;
        // minVisibleChange is chosen by property identity: 0.1 for the three rotations, 0.00390625
        // for alpha and both scales, 1.0 otherwise.
        if (this.property == rotationX || this.property == rotationY || this.property == rotation) {
            f = 0.1f;
        } else if (this.property == alpha) {
            f = 0.00390625f;
        } else if (this.property == scaleX || this.property == scaleY) {
            f = 0.00390625f;
        } else {
            f = 1.0f;
        }
        this.minVisibleChange = f;
    }

    @Override
    public final boolean doAnimationFrame(long j) {
        // First frame: records the time and writes the current value without stepping the spring.
        // It returns false so the animation keeps running.
        if (this.startTime == 0) {
            this.startTime = j;
            setValue(this.maxValue);
            return false;
        }
        // Elapsed time since the last frame. startTime moves to this frame so the next delta is
        // measured from here.
        long j2 = j - this.startTime;
        this.startTime = j;
        // The frame logic reads spring fields, so this object must be a SpringAnimator.
        SpringAnimator springAnimation = (SpringAnimator) this;
        boolean z = true;
        // startRequested applies any pending final position, sets the value to the spring's final
        // position and zeroes velocity. z stays true, so this frame ends the animation.
        if (springAnimation.startRequested) {
            float f = springAnimation.pendingFinalPosition;
            // Float.MAX_VALUE marks that no pending final position is set. It is put back once the
            // pending value has been applied.
            if (f != Float.MAX_VALUE) {
                springAnimation.spring.finalPosition = (double) f;
                springAnimation.pendingFinalPosition = Float.MAX_VALUE;
            }
            springAnimation.maxValue = (float) springAnimation.spring.finalPosition;
            springAnimation.velocity = 0.0f;
            springAnimation.startRequested = false;
        } else {
            if (springAnimation.pendingFinalPosition != Float.MAX_VALUE) {
                SpringSolver springSolver = springAnimation.spring;
                double d = springSolver.finalPosition;
                double d2 = (double) springAnimation.maxValue;
                double d3 = (double) springAnimation.velocity;
                // A pending final position splits the frame in two. With j2 = 17, j3 = 8: the
                // solver steps 8 toward the old final position, then 8 more from that state toward
                // the new one, and integer division drops 1.
                long j3 = j2 / 2;
                ValueVelocity positionAndVelocity = springSolver.getPositionAndVelocity(d2, d3, j3);
                SpringSolver springSolver2 = springAnimation.spring;
                springSolver2.finalPosition = (double) springAnimation.pendingFinalPosition;
                springAnimation.pendingFinalPosition = Float.MAX_VALUE;
                ValueVelocity positionAndVelocity2 = springSolver2.getPositionAndVelocity(positionAndVelocity.position, positionAndVelocity.velocity, j3);
                springAnimation.maxValue = positionAndVelocity2.position;
                springAnimation.velocity = positionAndVelocity2.velocity;
            } else {
                ValueVelocity positionAndVelocity3 = springAnimation.spring.getPositionAndVelocity((double) springAnimation.maxValue, (double) springAnimation.velocity, j2);
                springAnimation.maxValue = positionAndVelocity3.position;
                springAnimation.velocity = positionAndVelocity3.velocity;
            }
            // Keeps the stepped value within [minValue, Float.MAX_VALUE].
            springAnimation.maxValue = Math.max(springAnimation.maxValue, springAnimation.minValue);
            springAnimation.maxValue = Math.min(springAnimation.maxValue, Float.MAX_VALUE);
            float f2 = springAnimation.velocity;
            SpringSolver springSolver3 = springAnimation.spring;
            double d4 = (double) f2;
            double d5 = springSolver3.initialVelocity;
            // Settled test, with the spring's initialVelocity and initialPosition used as
            // thresholds. If they are 0.5 and 0.01, velocity 0.3 at distance 0.005 snaps to the
            // final position and ends the animation, while velocity 0.6 keeps it running.
            if (Math.abs(d4) < d5 && ((double) Math.abs(((float) springSolver3.finalPosition) - springAnimation.maxValue)) < springSolver3.initialPosition) {
                springAnimation.maxValue = (float) springAnimation.spring.finalPosition;
                springAnimation.velocity = 0.0f;
            } else {
                z = false;
            }
        }
        // Clamps again so the startRequested path, which skips the first clamp, is bounded as
        // well.
        float min = Math.min(this.maxValue, Float.MAX_VALUE);
        this.maxValue = min;
        float max = Math.max(min, this.minValue);
        this.maxValue = max;
        setValue(max);
        if (z) {
            this.running = false;
            ThreadLocal<AnimationFrameScheduler> threadLocal = AnimationFrameScheduler.CURRENT_HANDLER;
            // The scheduler is per thread and is created on first use.
            if (threadLocal.get() == null) {
                threadLocal.set(new AnimationFrameScheduler());
            }
            AnimationFrameScheduler animationHandler = threadLocal.get();
            animationHandler.animations.remove(this);
            ArrayList<AnimationFrameScheduler.FrameCallback> arrayList = animationHandler.callbacks;
            int indexOf = arrayList.indexOf(this);
            // The slot is set to null rather than removed, so no other callback's index shifts,
            // and needsCleanup is raised.
            if (indexOf >= 0) {
                arrayList.set(indexOf, null);
                animationHandler.needsCleanup = true;
            }
            // Resetting startTime sends the next run through the first-frame path.
            this.startTime = 0;
            this.started = false;
            int i = 0;
            ArrayList<EndListener> arrayList2;
            // size() is read on every pass, so listeners added during onEnd are also called. Null
            // entries are skipped.
            while (true) {
                arrayList2 = this.endListeners;
                if (i >= arrayList2.size()) {
                    break;
                }
                if (arrayList2.get(i) != null) {
                    this.endListeners.get(i).onEnd();
                }
                i++;
            }
            // Removes null entries from the end backward, so each removal leaves the indices still
            // to be checked in place.
            int size = arrayList2.size() - 1;
            while (size >= 0) {
                if (arrayList2.get(size) == null) {
                    arrayList2.remove(size);
                }
                size--;
            }
        }
        return z;
    }

    /**
     * Writes f to the target through property, then notifies update listeners with the same
     * skip-null call loop and backward sweep used for end listeners.
     */
    public final void setValue(float f) {
        AnimatableProperty property2 = this.property;
        Object obj = this.target;
        property2.setValue(obj, f);
        int i = 0;
        ArrayList<UpdateListener> arrayList;
        while (true) {
            arrayList = this.updateListeners;
            if (i >= arrayList.size()) {
                break;
            }
            if (arrayList.get(i) != null) {
                arrayList.get(i).onUpdate();
            }
            i++;
        }
        int size = arrayList.size() - 1;
        while (size >= 0) {
            if (arrayList.get(size) == null) {
                arrayList.remove(size);
            }
            size--;
        }
    }
}
