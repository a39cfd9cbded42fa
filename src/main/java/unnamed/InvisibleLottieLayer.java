/*
 * Lottie layer that does nothing in `l` and always reports an empty rectangle from `e`, so it adds
 * no visible content and no extent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public final class InvisibleLottieLayer extends com.airbnb.lottie.model.layer.a {
    @Override
    public final void l(Canvas canvas, Matrix matrix, int alpha) {
        // Do not draw anything
    }

    @Override
    public final void e(RectF rectF, Matrix matrix, boolean z) {
        super.e(rectF, matrix, z);
        // Runs after the superclass, so whatever bounds the parent computed are replaced with all
        // zeros.
        rectF.set(0f, 0f, 0f, 0f);
    }

    public InvisibleLottieLayer(LottieHost lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
    }
}
