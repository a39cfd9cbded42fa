/*
 * Holds the path, paints and color values for drawing a shadow from one key color; updateColors
 * derives three colors from it with zC.d and applies only the ambient one to its paint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public final Path shadowPath = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint blurPaint;
    public final Paint spotPaint;
    public int ambientColor;
    public int spotColor;
    public int keyColor;

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0, 0.5f, 1};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0, 0, 0.5f, 1};


    public ShadowPaints() {
        // Runs before blurPaint is set, which works because updateColors uses only ambientPaint,
        // already built by its field initializer.
        updateColors(Color.BLACK);
        // Color 0 is fully transparent.
        fillPaint.setColor(0);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The spot paint copies the blur paint, taking its dither flag and fill style.
        spotPaint = new Paint(blurPaint);
    }


    public final void updateColors(int key) {
        ambientColor = zC.d(key, 68);
        spotColor = zC.d(key, 20);
        keyColor = zC.d(key, 0);
        ambientPaint.setColor(ambientColor);
    }


}
