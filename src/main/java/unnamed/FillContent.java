/*
 * Draws a filled animated shape by merging the paths of the path providers that follow it into one
 * Path and painting it with a color whose alpha combines parent alpha and animated opacity.
 * Keyframe animations for color, opacity, blur, a color filter and a drop shadow feed one shared
 * Paint. Each animation has this object as listener, so any change invalidates the LottieDrawable.
 * addValueCallback lets callers override these animations by property key. setContents must run
 * before getBounds or draw, because both rebuild the path from the collected contents, and the
 * path stays empty otherwise.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, StaticVariableHelper.AnimationListener, KeyPathElementContent {

    /**
     * Scratch path that is reset and refilled from contents on each getBounds and draw call.
     */
    public final Path path = new Path();
    /**
     * A single paint is reused for every draw; color, mask filter, color filter and shadow are set
     * on it right before drawPath.
     */
    public final AlphaXferPaint paint = new AlphaXferPaint(1);

    public final com.airbnb.lottie.model.layer.a layer;
    /**
     * Radius used at the last draw, so the mask filter is not rebuilt while the radius stays the
     * same.
     */
    public float lastBlurRadius;
    public final String name;
    public final boolean hidden;
    /**
     * Path providers collected by setContents, combined in list order.
     */
    public final ArrayList contents = new ArrayList<>();
    public final IntegerKeyframeAnimation gradientColorAnimation;
    public final OpacityKeyframeAnimation opacityAnimation;

    public StaticValueKeyframe colorFilterAnimation;

    public StaticVariableHelper<Float, Float> blurAnimation;
    public DropShadowKeyframeAnimation dropShadowAnimation;

    public final LottieDrawable lottieDrawable;

    public FillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapeFill fillShape) {
        this.layer = layer;
        name = fillShape.name;
        hidden = fillShape.hidden;
        this.lottieDrawable = lottieDrawable;

        // A blur effect on the layer yields a blur animation, which is handed to the layer and has
        // this fill listening for its updates.
        if (layer.m() != null) {
            FloatKeyframes blurEffect = (FloatKeyframes) layer.m().a;
            blurAnimation = blurEffect.getFirstKeyframe();
            blurAnimation.addUpdateListener(this);
            layer.f(blurAnimation);
        }

        if (layer.n() != null) {
            dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer, layer.n());
        }

        // Unless both color and opacity are present, the fill type is not set and neither
        // animation is created.
        if (fillShape.color == null || fillShape.opacity == null) {
            gradientColorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fillShape.fillType);
        gradientColorAnimation = (IntegerKeyframeAnimation) fillShape.color.getFirstKeyframe();
        gradientColorAnimation.addUpdateListener(this);
        layer.f(gradientColorAnimation);
        opacityAnimation = (OpacityKeyframeAnimation) fillShape.opacity.getFirstKeyframe();
        opacityAnimation.addUpdateListener(this);
        layer.f(opacityAnimation);
    }

    /**
     * Each registered animation calls this on change, so the drawable redraws with the new values.
     */
    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only contents after this fill are scanned and only PathProvider entries are appended;
        // contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            TreeNode content = contentsAfter.get(i);
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointCache.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathProvider) contents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Bounds grow by one unit on each side, so (10, 10, 20, 20) becomes (9, 9, 21, 21).
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void addValueCallback(ValueEvaluator valueCallback, Object property) {
        // Keys are matched by reference. Drop shadow keys take effect only when a drop shadow
        // animation exists, and the call does nothing otherwise.
        if (property == Integer.valueOf(1)) {
            gradientColorAnimation.setValueCallback(valueCallback);
        } else if (property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(valueCallback);
        } else if (property == DynamicTextConstants.COLOR_FILTER) {
            com.airbnb.lottie.model.layer.a layer = this.layer;
            // The old color filter animation is passed to the layer before it is replaced; a null
            // callback leaves no color filter animation at all.
            if (colorFilterAnimation != null) {
                layer.q(colorFilterAnimation);
            }

            if (valueCallback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticValueKeyframe<>(valueCallback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.f(colorFilterAnimation);
            }
        } else if (property == DynamicTextConstants.BLUR_RADIUS) {
            // An existing blur animation gets the new callback; otherwise a static animation is
            // created, listened to and handed to the layer like the others.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(valueCallback);
            } else {
                blurAnimation = new StaticValueKeyframe<>(valueCallback, null);
                blurAnimation.addUpdateListener(this);
                layer.f(blurAnimation);
            }
        } else if (property == Integer.valueOf(5) && dropShadowAnimation != null) {
            dropShadowAnimation.color.setValueCallback(valueCallback);
        } else if (property == DynamicTextConstants.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
            dropShadowAnimation.setOpacityCallback(valueCallback);
        } else if (property == DynamicTextConstants.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
            dropShadowAnimation.direction.setValueCallback(valueCallback);
        } else if (property == DynamicTextConstants.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
            dropShadowAnimation.distance.setValueCallback(valueCallback);
        } else if (property == DynamicTextConstants.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
            dropShadowAnimation.radius.setValueCallback(valueCallback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        LottieTrace.beginSection("FillContent#draw");

        int color = gradientColorAnimation.getIntValue(gradientColorAnimation.getCurrentKeyframe(), gradientColorAnimation.getInterpolatedCurrentKeyframeProgress());
        // Opacity is a percentage scaled by the parent's 0 to 255 alpha: parentAlpha 255 and
        // opacity 50 give (1 * 50 / 100) * 255 = 127.5, truncated to 127, so a color 0xFF336699 is
        // drawn as 0x7F336699.
        int alpha = (int) (((parentAlpha / 255f) * ((Integer) opacityAnimation.getValue()).intValue() / 100f) * 255);

        // Alpha is clamped to 0..255 and placed in the top byte of the color
        int finalColor = Math.max(0, Math.min(255, alpha)) << 24 | color & 0xFFFFFF;

        AlphaXferPaint paint = this.paint;
        paint.setColor(finalColor);

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = (Float) blurAnimation.getValue();
            // A zero radius removes the mask filter, and an unchanged nonzero radius keeps the
            // filter already on the paint.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                // The layer keeps the last created filter together with its radius
                BlurMaskFilter blurMaskFilter;
                if (layer.A == blurRadius) {
                    blurMaskFilter = layer.B;
                } else {
                    // The filter radius is half the animated value, so a blur of 10 gives a
                    // BlurMaskFilter of radius 5.
                    blurMaskFilter = layer.B = new BlurMaskFilter(blurRadius / 2f, BlurMaskFilter.Blur.NORMAL);
                    layer.A = blurRadius;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            // Recorded even when it is zero, so a later nonzero radius counts as a change and
            // installs a filter again.
            lastBlurRadius = blurRadius;
        }

        if (dropShadowAnimation != null) {
            // Drop shadow settings go onto the same paint after color and filters.
            dropShadowAnimation.applyTo(paint);
        }

        // The path is rebuilt from every provider under parentMatrix on each draw, so changed
        // child paths are picked up.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathProvider) contents.get(i)).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
        // Closes the section opened above; the hidden check returns before the section begins, so
        // begin and end stay paired.
        LottieTrace.endSection();
    }
}
