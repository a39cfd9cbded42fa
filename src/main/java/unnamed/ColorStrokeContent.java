/*
 * Draws a stroke whose paint color comes from an animated integer keyframe, on top of the shared
 * stroke setup in StrokeContentBase. The constructor registers the color animation with the layer
 * and listens for its updates. On each draw the current color is read and, when a color-filter
 * callback is set, its value is applied too. addValueCallback lets callers override either the
 * color or the color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;

public final class ColorStrokeContent extends StrokeContentBase {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final IntegerValueAnimation colorAnimation;

    public StaticValueKeyframe valueCallback;

    public ColorStrokeContent(LottieAnimationDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, (ArrayList<FloatKeyframeAnimation>) stroke.lineDashPattern, stroke.offset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        KeyframeAnimationBase<Integer, Integer> color = stroke.color.createAnimation();
        this.colorAnimation = (IntegerValueAnimation) color;
        color.addUpdateListener(this);
        layer.addAnimation(color);
    }

    @Override
    public final void addValueCallback(ValueEvaluator valueEvaluator, Object propertyCallback) {
        super.addValueCallback(valueEvaluator, propertyCallback);
        PointF defaultPoint = DynamicTextConstants.DEFAULT_POINT;
        Integer valueOf = 2;
        // The key is compared by reference, so only the same boxed object routes the evaluator to
        // the color animation.
        if (propertyCallback == valueOf) {
            KeyframeAnimationBase keyframe = this.colorAnimation;
            keyframe.setValueCallback(valueEvaluator);
        } else if (propertyCallback == DynamicTextConstants.COLOR_FILTER) {
            // The previous filter animation is detached from the layer before it is replaced, so
            // at most one stays registered. A null evaluator just clears it.
            if (this.valueCallback != null) {
                this.layer.removeAnimation(this.valueCallback);
            }

            if (valueEvaluator == null) {
                this.valueCallback = null;
            } else {
                StaticValueKeyframe staticValueKeyframe = new StaticValueKeyframe(valueEvaluator, null);
                this.valueCallback = staticValueKeyframe;
                staticValueKeyframe.addUpdateListener(this);
                this.layer.addAnimation(this.valueCallback);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes skip drawing entirely, including the base class's draw.
        if (this.hidden) {
            return;
        }

        IntegerValueAnimation keyframe = this.colorAnimation;
        // The color is sampled between the animation's start and end progress on every draw, so
        // the paint takes the color of the current frame.
        int color = keyframe.interpolateValue(keyframe.getStartProgress(), keyframe.getEndProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        StaticValueKeyframe valueCallbackAnimation = this.valueCallback;
        if (valueCallbackAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackAnimation.interpolate());
        }
        super.draw(canvas, matrix, i);
    }
}
