/*
 * FrameLayout that wraps a GY0 pager built from the model and view environment and wires model
 * events, scrolling and gestures to it. The constructor fills the whole frame with the pager and
 * binds model.c and model.b. It then registers an anonymous model listener that hides or shows
 * this view, moves the pager to a requested position and forwards the enabled state. Last, it
 * installs a scroll forwarder and a compat listener. Gestures are detected only while a
 * GestureListener is set, because setGestureListener creates or drops the GestureHandler.
 * onInterceptTouchEvent feeds it touches that land outside every selected child of the pager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.urbanairship.android.layout.gestures.PagerGestureEvent;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerContainerView extends FrameLayout {
    public final GY0 pagerView;

    public GestureListener gestureListener;
    /**
     * This is non-null exactly while a GestureListener is set, and onInterceptTouchEvent reads it.
     */
    public GestureHandler gestureHandler;
    public ScrollListener scrollListener;
    public final sY0 model;

    public PagerContainerView(final Context context, final sY0 model,
                              final VW1 viewEnvironment) {
        super(context);
        sY0.b listener;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewEnvironment, "viewEnvironment");
        this.model = model;
        this.pagerView = new GY0(context, model, viewEnvironment);
        listener = new sY0.b() {
            @Override
            public void k(final boolean hidden) {
                // The values 8 and 0 are View.GONE and View.VISIBLE, so hiding removes the view
                // from layout rather than just making it invisible.
                final byte b;
                if (hidden) {
                    b = 8;
                } else {
                    b = 0;
                }
                setVisibility((int) b);
            }

            @Override
            public void q(final int position) {
                // Position -1 is ignored. Any other position sets L0 to true before calling
                // g0(position).
                if (position != -1) {
                    final GY0 pagerView = PagerContainerView.this.pagerView;
                    pagerView.L0 = true;
                    pagerView.g0(position);
                }
            }

            @Override
            public void setEnabled(final boolean enabled) {
                PagerContainerView.this.setEnabled(enabled);
            }
        }
        ;
        // The two -1 values are MATCH_PARENT, so the pager fills this frame.
        this.addView(pagerView, -1, -1);
        final Bounds bounds = model.b;
        ViewBinderHelper.bind(this, model.c, bounds);
        // The model gets the listener only after the pager has been added, so callbacks that reach
        // pagerView always find it attached.
        this.model.i = listener;
        this.pagerView.setPagerScrollListener(new ScrollListenerForwarder(this));
        final ViewCompatListener compatListener = new ViewCompatListener(this);
        final WeakHashMap<View, ViewAnimationHandle> animators = RW1.a_4;
        RW1.d.u(this, compatListener);
    }

    public final GestureListener getGestureListener() {
        return this.gestureListener;
    }

    public final sY0 getModel() {
        return this.model;
    }

    public final ScrollListener getScrollListener() {
        return this.scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final GestureHandler gestureHandler2 = this.gestureHandler;
        if (gestureHandler2 != null) {
            final GY0 view2 = this.pagerView;
            Intrinsics.checkNotNullParameter(view2, "view");
            // The candidate views are the pager's view sequence, passed through ChildViewSelector
            // and then ViewTypeFilter via Uj1.m.
            final ChainedSequence children = Uj1.m(Uj1.m(new ViewGroupSequence(view2), ChildViewSelector.INSTANCE), ViewTypeFilter.INSTANCE);
            final ChainedSequenceIterator iterator = new ChainedSequenceIterator(children);
            Rect rect;
            // Touches over any child view are left alone; others go to the gesture detector
            do {
                if (!iterator.hasNext()) {
                    gestureHandler2.detector.onTouchEvent(event);
                    // A hold in progress is closed with a RELEASE event once the touch sequence
                    // ends.
                    if (gestureHandler2.holding && TouchEvents.isGestureEnd(event)) {
                        gestureHandler2.holding = false;
                        final PagerGestureEvent.Hold hold = new PagerGestureEvent.Hold(PagerGestureEvent.Hold.Action.RELEASE);
                        gestureHandler2.onGesture.invoke(hold);
                    }
                    break;
                }
                final View view = (View) iterator.next();
                rect = new Rect();
                view.getGlobalVisibleRect(rect);
            } while (!rect.contains((int) event.getRawX(), (int) event.getRawY()));
        }
        // Touches are only observed here; whether to intercept is always left to FrameLayout.
        return super.onInterceptTouchEvent(event);
    }

    public final void setGestureListener(final GestureListener gestureListener) {
        this.gestureListener = gestureListener;
        GestureHandler gestureHandler2;
        if (gestureListener != null) {
            gestureHandler2 = this.gestureHandler;
            // An existing handler is reused. Clearing the listener drops the handler, so the next
            // listener gets a fresh one.
            if (gestureHandler2 == null) {
                final PagerContainerView.PagerGestureForwarder pagerGestureForwarder = new PagerContainerView.PagerGestureForwarder();
                gestureHandler2 = new GestureHandler(this, pagerGestureForwarder);
            }
        } else {
            gestureHandler2 = null;
        }
        this.gestureHandler = gestureHandler2;
    }

    public final void setScrollListener(final ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        /**
         * The programmatically flag lets a receiver tell page changes made in code apart from
         * other page changes.
         */
        void onPageChanged(final int position, final boolean programmatically);
    }

    public interface GestureListener {
        void onGesture(final PagerGestureEvent gesture);
    }

    /**
     * Reads the current listener each time a gesture arrives, so replacing the listener takes
     * effect without rebuilding the handler.
     */
    private final class PagerGestureForwarder extends Lambda implements Function1 {
        PagerGestureForwarder() {
            super(1);
        }

        @Override
        public final Object invoke(Object gesture) {
            final PagerGestureEvent p1 = (PagerGestureEvent) gesture;
            Intrinsics.checkNotNullParameter(p1, "");
            final GestureListener gestureListener = getGestureListener();
            if (gestureListener != null) {
                gestureListener.onGesture(p1);
            }
            return Unit.INSTANCE;
        }
    }
}
