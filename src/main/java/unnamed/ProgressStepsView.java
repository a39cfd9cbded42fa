/*
 * Holds the colors and paints for drawing a stepped progress graphic, plus two helpers that draw
 * path segments onto a canvas the caller supplies. The constructor resolves ten step colors, the
 * screen density and a rounded-corner radius, and builds three reusable paints: a gray fill, a
 * pale stroke and a darker progress stroke. drawCornerFill and drawProgressStroke build a new
 * Paint on every call and draw one path each, using the shared density as stroke width and
 * roundCorner as the corner radius. The getters expose the prepared colors and paints so other
 * drawing code can reuse them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shell.sitibv.motorist.america.R;

public class ProgressStepsView extends FrameLayout {

    public final int[] gradientColors;
    public final float density;
    public final float roundCorner;
    public final Paint backgroundPaint;
    public final Paint backgroundStrokePaint;
    public final Paint progressStrokePaint;

    /**
     * opacity is a percentage from 0 to 100, scaled to an alpha from 0 to 255; for example 20
     * gives 20 / 100 * 255 = 51.
     */
    public static int applyAlpha(int color, float opacity) {
        return ColorHelper.withAlpha(color, MathUtils.roundToInt(opacity / 100 * 255));
    }

    /**
     * Draws a closed triangle from (stepOneX, startY) up to y = 1, then across to mStepXPos,
     * filled with translucent white; the default paint style is fill, so the stroke width has no
     * visible effect here.
     */
    public final void drawCornerFill(float stepOneX, float mStepXPos, float startY, Canvas canvas) {
        Preconditions3.checkNotNullParameter(canvas, "canvas");
        Paint cornerFillPaint = new Paint();
        cornerFillPaint.setColor(getContext().getColor(R.color.transparentWhite20));
        cornerFillPaint.setStrokeWidth(this.density);
        cornerFillPaint.setPathEffect(new CornerPathEffect(roundCorner));
        Path tailPath = new Path();
        tailPath.moveTo(stepOneX, startY);
        tailPath.lineTo(stepOneX, 1.0f);
        tailPath.lineTo(mStepXPos, 1.0f);
        tailPath.close();
        canvas.drawPath(tailPath, cornerFillPaint);
    }

    /**
     * Draws an open L-shaped stroke from (stepOneX, startY) to (stepOneX, height), then across to
     * (mStepXPos, height), with a round cap and corners rounded by roundCorner.
     */
    public final void drawProgressStroke(
            float stepOneX,
            float startY,
            float height,
            float mStepXPos,
            Canvas canvas
    ) {

        Preconditions3.checkNotNullParameter(canvas, "canvas");
        Paint progressPaint = new Paint();
        progressPaint.setColor(getContext().getColor(R.color.transparentWhite80));
        progressPaint.setStrokeWidth(density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        Path progressPath = new Path();
        progressPath.moveTo(stepOneX, startY);
        progressPath.lineTo(stepOneX, height);
        progressPath.lineTo(mStepXPos, height);
        progressPaint.setPathEffect(new CornerPathEffect(roundCorner));
        canvas.drawPath(progressPath, progressPaint);
    }

    public final Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public final Paint getBackgroundStrokePaint() {
        return backgroundStrokePaint;
    }

    public final float getDensity() {
        return density;
    }

    public final int[] getGradientColorList() {
        return gradientColors;
    }

    public final Paint getProgressStrokePaint() {
        return progressStrokePaint;
    }

    public final float getRoundCorner() {
        return roundCorner;
    }

    /**
     * Java requires the this(...) call first, so the null check on context can only come after the
     * three-argument constructor has run.
     */
    public ProgressStepsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Preconditions3.checkNotNullParameter(context, "context");
    }

    public ProgressStepsView(Context context, AttributeSet attrs, final int i) {
        super(context, attrs, i);
        Preconditions3.checkNotNullParameter(context, "context");
        // Ten step colors in step order, from progressStepOne to progressStepTen; callers index
        // into this array to color each step.
        this.gradientColors = new int[]{context.getColor(R.color.progressStepOne), context.getColor(R.color.progressStepTwo), context.getColor(R.color.progressStepThree), context.getColor(R.color.progressStepFour), context.getColor(R.color.progressStepFive), context.getColor(R.color.progressStepSix), context.getColor(R.color.progressStepSeven), context.getColor(R.color.progressStepEight), context.getColor(R.color.progressStepNine), context.getColor(R.color.progressStepTen)};
        // density is pixels per dp, so every stroke width set from it is one dp thick.
        this.density = getResources().getDisplayMetrics().density;
        this.roundCorner = DimenUtils.dpToPx(4.0F);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; SRC_ATOP paints only where the destination already has
        // pixels, so this fill stays inside shapes already drawn.
        Paint fillPaint = new Paint(1);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(context.getColor(R.color.veryPaleGrey));
        this.backgroundPaint = fillPaint;
        Paint strokePaint = new Paint();
        strokePaint.setColor(context.getColor(R.color.paleGrey));
        strokePaint.setStrokeWidth(this.density);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        this.backgroundStrokePaint = strokePaint;
        Paint progressPaint = new Paint();
        progressPaint.setColor(context.getColor(R.color.transparentVeryDarkGrey60));
        progressPaint.setStrokeWidth(this.density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        this.progressStrokePaint = progressPaint;
    }
}
