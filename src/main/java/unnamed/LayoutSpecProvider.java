/*
 * Works out a view's target width and height. resolveSize first computes both from the layout
 * params and the measured size. If either dimension is still unknown, it suspends until a pre-draw
 * listener on the view's tree observer supplies the value. A cancellation handler receives the
 * observer and listener, and removePreDrawListener detaches the listener even after its observer
 * has died.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public interface LayoutSpecProvider<T extends View> extends LayoutSizeResolver {
    T getView();

    /**
     * Returning false makes both dimensions use the full layout or measured size, with no padding
     * subtracted.
     */
    default boolean includePadding() {
        return true;
    }

    @Override
    default Object resolveSize(SuspendContinuation continuation) {

        LayoutSize layoutSpec = getLayoutSpec();
        if (layoutSpec != null) {
            return layoutSpec;
        }

        // A cancellable continuation lets the size arrive later from the pre-draw listener created
        // below.
        CancellableContinuationHandle continuation1 = new CancellableContinuationHandle(1, ContinuationUtils.intercepted(continuation));
        continuation1.initCancellability();


        final ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        PreDrawSuspender preDrawListener = new PreDrawSuspender(this, viewTreeObserver, continuation1);

        viewTreeObserver.addOnPreDrawListener(preDrawListener);

        continuation1.invokeOnCancellation(new ViewTreeListenerCleaner(this, viewTreeObserver, preDrawListener));

        Object result = continuation1.getResult();

        return result;
    }

    /**
     * Null means at least one dimension is not yet known; width is checked first, and height is
     * not read when width is missing.
     */
    default LayoutSize getLayoutSpec() {
        SizeDimension widthSpec = getWidthSpec();
        if (widthSpec == null) {
            return null;
        }
        SizeDimension heightSpec = getHeightSpec();
        if (heightSpec == null) {
            return null;
        }
        LayoutSize spec = new LayoutSize(widthSpec, heightSpec);
        return spec;
    }

    default void removePreDrawListener(final ViewTreeObserver observer, final ViewTreeObserver.OnPreDrawListener listener) {
        // A dead observer can no longer be used, so fall back to the view's current one.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            getView().getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }

    default SizeDimension getWidthSpec() {
        ViewGroup.LayoutParams lp = getView().getLayoutParams();
        // Missing layout params become -1, the MATCH_PARENT value, so resolution falls through to
        // the measured width.
        int width = lp == null ? -1 : lp.width;
        int viewWidth = getView().getWidth();
        int paddingLeftAndRight = 0;
        if (includePadding()) {
            paddingLeftAndRight = getView().getPaddingLeft() + getView().getPaddingRight();
        }
        return computeLayoutSize(width, viewWidth, paddingLeftAndRight);
    }

    default SizeDimension getHeightSpec() {
        ViewGroup.LayoutParams lp = getView().getLayoutParams();
        int height = lp == null ? -1 : lp.height;
        int viewHeight = getView().getHeight();
        int paddingTopAndBottom = 0;
        if (includePadding()) {
            paddingTopAndBottom = getView().getPaddingTop() + getView().getPaddingBottom();
        }
        return computeLayoutSize(height, viewHeight, paddingTopAndBottom);
    }

    /**
     * Example: a layout width of 200 with padding 16 gives Fixed(184). MATCH_PARENT (-1) with a
     * measured width of 300 and padding 16 gives Fixed(284). If the measured width is 0 instead,
     * the result is null. WRAP_CONTENT gives Unbounded regardless of padding.
     */
    static SizeDimension computeLayoutSize(int sizeFromLayout, int bound, int padding) {
        if (sizeFromLayout == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return SizeDimension.Unbounded.INSTANCE;
        }

        int sizeFromBounds = sizeFromLayout - padding;
        if (sizeFromBounds > 0) {
            return new SizeDimension.Fixed(sizeFromBounds);
        }

        int actualSizeFromLayout = bound - padding;
        if (actualSizeFromLayout > 0) {
            return new SizeDimension.Fixed(actualSizeFromLayout);
        }
        return null;
    }
}
