/*
 * Draws an indeterminate progress indicator as a track plus colored segments, with positions and
 * colors coming from a segment animator and painting done through a pluggable painter. Visibility
 * changes start or stop the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class IndeterminateIndicatorDrawable<S extends IndicatorSpec> extends AnimatedChip {
    public IndicatorPainter<S> drawingDelegate;
    public SegmentAnimator<ObjectAnimator> animators;

    @Override
    public final int getIntrinsicHeight() {
        // The height comes from the circular spec's indicator size, so the painter must be a
        // CircularPainter holding a CircularSpec or the casts fail.
        return ((CircularSpec) ((CircularPainter) drawingDelegate).spec).indicatorSize;
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 reports that the drawable has no intrinsic width.
        return -1;
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean visibleAndChanged = super.setVisible(visible, restart, animate);
        // Animators are cancelled immediately once the drawable stops running, so no segment
        // motion continues while it is hidden.
        if (!isRunning()) {
            animators.cancelNow();
        }
        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        if (visible && animate) {
            animators.startAnimation();
        }
        return visibleAndChanged;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        // Drawing is skipped when the bounds are empty, when the drawable is hidden, or when
        // getClipBounds returns false because the clip region is empty.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        canvas.save();
        drawingDelegate.adjustCanvas(canvas, getBounds(), getGrowFraction());
        drawingDelegate.fillTrack(canvas, paint);
        // segmentPositions holds a start and an end per segment, so segment i reads indices 2i and
        // 2i+1. Segment 1, for example, reads positions 2 and 3, which means the array needs at
        // least twice as many entries as segmentColors.
        for (int i = 0; i < animators.segmentColors.length; i++) {
            int i2 = i * 2;
            drawingDelegate.fillSegment(
                    canvas, paint, animators.segmentPositions[i2], animators.segmentPositions[i2 + 1], animators.segmentColors[i]);
        }
        canvas.restore();
    }

    public IndeterminateIndicatorDrawable() {
        super(null, null);
        throw null;
    }

    public IndeterminateIndicatorDrawable(Context context, IndicatorSpec spec) {
        super(context, spec);
    }

}
