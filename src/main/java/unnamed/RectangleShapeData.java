/*
 * An immutable holder for a rectangle shape's animated properties: its name, position, size,
 * corner radius, hidden flag, trim start and end, roundness and smoothing. createContent returns
 * null for any host and any layer.
 */
package unnamed;

import android.graphics.PointF;

public final class RectangleShapeData implements ContentFactory {
    public final FloatKeyframes cornerRadius;
    public final BooleanKeyframes hidden;
    public final ListSource<PointF, PointF> position;
    public final FloatKeyframes roundness;
    public final PaymentSheetCallbacks shapeName;
    public final FloatKeyframes smoothing;
    public final SizeSource size;
    public final FloatKeyframes trimEnd;
    public final FloatKeyframes trimStart;

    public RectangleShapeData() {
        // Every property is null when the object is built this way.
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final TreeNode createContent(AnimationHost animationHost, com.airbnb.lottie.model.layer.a layer) {
        return null;
    }

    /**
     * Five parameters share the FloatKeyframes type, so the order cornerRadius, trimStart,
     * trimEnd, roundness, smoothing is kept only by position, and swapping two of them still
     * compiles.
     */
    public RectangleShapeData(PaymentSheetCallbacks paymentSheetCallbacks, ListSource<PointF, PointF> listSource, SizeSource sizeSource, FloatKeyframes floatKeyframes, BooleanKeyframes booleanKeyframes, FloatKeyframes floatKeyframes2, FloatKeyframes floatKeyframes3, FloatKeyframes floatKeyframes4, FloatKeyframes floatKeyframes5) {
        this.shapeName = paymentSheetCallbacks;
        this.position = listSource;
        this.size = sizeSource;
        this.cornerRadius = floatKeyframes;
        this.hidden = booleanKeyframes;
        this.trimStart = floatKeyframes2;
        this.trimEnd = floatKeyframes3;
        this.roundness = floatKeyframes4;
        this.smoothing = floatKeyframes5;
    }
}
