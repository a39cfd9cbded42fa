/*
 * Lottie layer that fills the rectangle from the origin to (j, k) of the layer model with the
 * color in the model's l field. The override e sets the output bounds to that rectangle mapped
 * through the inherited n matrix. The override l maps the rectangle's four corners through the
 * draw matrix and fills the closed path they form. The override g stores a fixed color filter when
 * the color-filter property is set. The fill paint's alpha is rebuilt on every draw from three
 * values multiplied together: the color's own alpha, an optional animated opacity percentage and
 * the parent alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class SolidColorLayer extends BaseLayer {
    public final Layer layerModel;
    /**
     * bounds, pointBuffer (four x,y pairs) and outlinePath are reused and overwritten on each
     * call, so drawing allocates nothing.
     */
    public final RectF bounds = new RectF();
    public final AlphaXferPaint fillPaint = new AlphaXferPaint();
    public final float[] pointBuffer = new float[8];
    public final Path outlinePath = new Path();
    public StaticValueKeyframe colorFilterValue;

    public SolidColorLayer(DrawableHost lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layerModel = layer;
        this.fillPaint.setAlpha(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(layer.l);
    }

    @Override
    public final void e(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.e(outBounds, parentMatrix, applyParents);
        this.bounds.set(0.0F, 0.0F, (float) this.layerModel.j, (float) this.layerModel.k);
        this.n.mapRect(this.bounds);
        outBounds.set(this.bounds);
    }

    @Override
    public final void g(ValueEvaluator property, Object value) {
        super.g(property, value);
        // The value argument is compared against COLOR_FILTER. A null property clears the stored
        // filter, and any other property is wrapped in a keyframe with a fixed value.
        if (value == Property.COLOR_FILTER) {
            if (property == null) {
                this.colorFilterValue = null;
            } else {
                this.colorFilterValue = new StaticValueKeyframe(property, (Object) null);
            }
        }

    }

    @Override
    public final void l(Canvas canvas, Matrix matrix, int parentAlpha) {
        Layer layer = this.layerModel;
        int opacity = Color.alpha(layer.l);
        // A color with zero alpha skips all drawing work.
        if (opacity != 0) {
            int n;
            Keyframe<Integer, Integer> opacityAnimation = this.w.j;
            if (opacityAnimation == null) {
                // Without an opacity animation the layer counts as 100 percent opaque.
                n = 100;
            } else {
                n = opacityAnimation.getValue().intValue();
            }

            // Example: color alpha 255, opacity 50 and parentAlpha 255 give 1 × 0.5 × 1 × 255 =
            // 127.5, which the cast truncates to 127.
            n = (int) ((float) opacity / 255.0F * (float) n / 100.0F * ((float) parentAlpha / 255.0F) * 255.0F);
            AlphaXferPaint fillPaint = this.fillPaint;
            fillPaint.setAlpha(n);
            StaticValueKeyframe colorFilterValue = this.colorFilterValue;
            if (colorFilterValue != null) {
                fillPaint.setColorFilter((ColorFilter) colorFilterValue.getValue());
            }

            // If the combined alpha truncates to 0, nothing is drawn, although the paint still
            // keeps the new alpha and filter.
            if (n > 0) {
                float[] pts = this.pointBuffer;
                pts[0] = 0.0F;
                pts[1] = 0.0F;
                pts[2] = (float) layer.j;
                pts[3] = 0.0F;
                pts[4] = (float) layer.j;
                pts[5] = (float) layer.k;
                pts[6] = 0.0F;
                pts[7] = (float) layer.k;
                // The corners are mapped one by one instead of drawing a rect, so a rotated or
                // skewed matrix still produces the correct quadrilateral.
                matrix.mapPoints(pts);
                Path path = this.outlinePath;
                path.reset();
                path.moveTo(pts[0], pts[1]);
                path.lineTo(pts[2], pts[3]);
                path.lineTo(pts[4], pts[5]);
                path.lineTo(pts[6], pts[7]);
                path.lineTo(pts[0], pts[1]);
                path.close();
                canvas.drawPath(path, fillPaint);
            }

        }
    }
}
