/*
 * Builds a shape as two lists: path segments (lines and arcs) and the shadow pieces drawn along
 * them. As each piece is added, the builder tracks the current point and heading. applyTo replays
 * the segments into an Android Path, and each shadow draws its own gradient onto a Canvas. When
 * the heading turns by 180 degrees or less between pieces, addShadowAngle inserts a zero-size arc
 * shadow at the current point to cover the corner. reset clears both lists to reuse the builder;
 * the instance initializer runs it with a start heading of 270.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class PathBuilder {
    /**
     * Path pieces in insertion order, replayed in that order by applyTo.
     */
    public final ArrayList<Segment> segments = new ArrayList<>();
    /**
     * One shadow per segment plus any corner arcs from addShadowAngle, so this list can be longer
     * than segments.
     */
    public final ArrayList<Shadow> shadows = new ArrayList<>();
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;

    /**
     * Arguments are start x, start y, start heading and sweep; the current point begins at the
     * start point. endAngle wraps heading plus sweep below 360: for example, 270 and 180 give 450
     * % 360 = 90.
     */
    public final void reset(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        this.currentX = f;
        this.currentY = f2;
        this.currentAngle = f3;
        this.endAngle = (f3 + f4) % 360.0f;
        this.segments.clear();
        this.shadows.clear();
    }

    {
        // Starts at the origin facing 270 degrees with zero sweep, so endAngle is also 270.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;

    public static final class ArcSegment extends Segment {
        @Deprecated
        public final float bottom;
        @Deprecated
        public final float left;
        @Deprecated
        public final float right;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public final float top;
        /**
         * One rectangle shared by all arc segments; it only ever holds the bounds of the arc being
         * appended at that moment.
         */
        public static final RectF tempRect = new RectF();

        public ArcSegment(float f, float f2, float f3, float f4) {
            this.left = f;
            this.top = f2;
            this.right = f3;
            this.bottom = f4;
        }

        /**
         * Inverts the given matrix into this segment's own matrix and maps the path back into
         * untransformed space. The arc is appended there, then the path is mapped forward again.
         * Passing false for forceMoveTo joins the arc to the previous point with a line when the
         * path is not empty.
         */
        @Override
        public final void applyTransform(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            RectF rectF = tempRect;
            rectF.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class ArcShadow extends Shadow {
        public final ArcSegment arc;

        public ArcShadow(ArcSegment arcSegment) {
            this.arc = arcSegment;
        }

        /**
         * The arc is drawn as a radial gradient clamped to a circle of half the bounds' width,
         * then scaled to the bounds' aspect ratio.
         */
        @Override
        public final void drawShadow(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
            boolean z;
            ArcSegment arcSegment = this.arc;
            float f = arcSegment.startAngle;
            float f2 = arcSegment.sweepAngle;
            RectF rectF = new RectF(arcSegment.left, arcSegment.top, arcSegment.right, arcSegment.bottom);
            // A negative sweep keeps the gradient inside the arc bounds. Any other sweep grows the
            // bounds outward by the shadow size i, lists the colours in reverse order, and clips
            // around the pie-wedge path.
            if (f2 < 0.0f) {
                z = true;
            } else {
                z = false;
            }
            Path path = shadowPaints.shadowPath;
            int[] iArr = ShadowPaints.spotColors;
            if (z) {
                iArr[0] = 0;
                iArr[1] = shadowPaints.keyColor;
                iArr[2] = shadowPaints.spotColor;
                iArr[3] = shadowPaints.ambientColor;
            } else {
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, f, f2);
                path.close();
                float f3 = (float) (-i);
                // Insetting by -i grows every side by i: a 100-wide box with i = 10 becomes 120
                // wide.
                rectF.inset(f3, f3);
                iArr[0] = 0;
                iArr[1] = shadowPaints.ambientColor;
                iArr[2] = shadowPaints.spotColor;
                iArr[3] = shadowPaints.keyColor;
            }
            // The gradient radius is half the bounds' width. Collapsed bounds skip drawing, which
            // also keeps the division below from dividing by zero. Corner arcs from addShadowAngle
            // have zero size, so they draw only when i > 0 has grown them.
            float width = rectF.width() / 2.0f;
            if (!(width <= 0.0f)) {
                // f4 is where the shadow band begins, as a fraction of the radius, and the middle
                // stop sits halfway to the rim. With radius 50 and i = 10, f4 = 0.8 and the middle
                // stop is 0.9. A zero-size corner arc grown by i = 10 has radius 10, giving stops
                // 0 and 0.5.
                float f4 = 1.0f - (((float) i) / width);
                float[] fArr = ShadowPaints.spotPositions;
                fArr[1] = f4;
                fArr[2] = ((1.0f - f4) / 2.0f) + f4;
                RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP);
                Paint paint = shadowPaints.blurPaint;
                paint.setShader(radialGradient);
                canvas.save();
                canvas.concat(matrix);
                canvas.scale(1.0f, rectF.height() / rectF.width());
                if (!z) {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawPath(path, shadowPaints.fillPaint);
                }
                canvas.drawArc(rectF, f, f2, true, paint);
                canvas.restore();
            }
        }
    }

    public abstract static class Segment {
        public final Matrix matrix = new Matrix();

        public abstract void applyTransform(Matrix matrix2, Path path);
    }

    public abstract static class Shadow {
        public static final Matrix tempMatrix = new Matrix();
        public final Matrix matrix = new Matrix();

        public abstract void drawShadow(Matrix matrix2, ShadowPaints shadowPaints, int i, Canvas canvas);
    }

    /**
     * Arguments are left, top, right, bottom, start angle and sweep. A negative sweep turns both
     * the entry and exit headings by 180 degrees. For example, start 90 and sweep -90 give entry
     * heading 270 and exit heading 180.
     */
    public final void addArc(float f, float f2, float f3, float f4, float f5, float f6) {
        ArcSegment arcSegment = new ArcSegment(f, f2, f3, f4);
        arcSegment.startAngle = f5;
        arcSegment.sweepAngle = f6;
        this.segments.add(arcSegment);
        ArcShadow arcShadow = new ArcShadow(arcSegment);
        float f7 = f5 + f6;
        boolean z = f6 < 0.0f;
        float f9 = z ? (180.0f + f7) % 360.0f : f7;
        float f8 = z ? (180.0f + f5) % 360.0f : f5;
        // The corner shadow from the old heading to the arc's entry heading is added before the
        // arc's own shadow, so shadows stay in drawing order.
        addShadowAngle(f8);
        this.shadows.add(arcShadow);
        this.currentAngle = f9;
        // The new current point lies on the ellipse at angle start + sweep. For example, bounds 0,
        // 0, 100, 100 with start 0 and sweep 90 give the point (50, 100) and heading 90.
        this.currentX = ((f3 - f) / 2.0f) * (float) Math.cos(Math.toRadians(f7)) + ((f + f3) * 0.5f);
        this.currentY = ((f4 - f2) / 2.0f) * (float) Math.sin(Math.toRadians(f7)) + ((f2 + f4) * 0.5f);
    }

    /**
     * Adds a line from the current point to (x, y). The line's angle plus 270 serves both as the
     * entry heading for any corner shadow and as the new current heading. For example, a line from
     * (0, 0) to (10, 0) has angle 0, giving heading 270.
     */
    public final void addLine(float f, float f2) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.x = f;
        lineSegment.y = f2;
        this.segments.add(lineSegment);
        // The shadow copies the start point now, before currentX and currentY move to the line's
        // end below.
        LineShadow lineShadow = new LineShadow(lineSegment, this.currentX, this.currentY);
        float rotationDegrees = lineShadow.getRotationDegrees() + 270.0f;
        float rotationDegrees2 = lineShadow.getRotationDegrees() + 270.0f;
        addShadowAngle(rotationDegrees);
        this.shadows.add(lineShadow);
        this.currentAngle = rotationDegrees2;
        this.currentX = f;
        this.currentY = f2;
    }

    /**
     * Every segment appends to the given path in insertion order under the given matrix. The path
     * is not cleared first, so output adds to whatever the path already holds.
     */
    public final void applyTo(Matrix matrix, Path path) {
        ArrayList<Segment> arrayList = this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).applyTransform(matrix, path);
        }
    }

    /**
     * Normalizes the turn from the current heading to the target into the range 0 to 360. From 270
     * to 90 the turn is 180, so a corner arc is added and the heading is updated. From 90 to 300
     * the turn is 210, which is over 180, so neither the shadows nor currentAngle change.
     */
    public final void addShadowAngle(float f) {
        float f2 = this.currentAngle;
        if (f2 != f) {
            float f3 = (f - f2 + 360.0f) % 360.0f;
            if (f3 <= 180.0f) {
                // Zero-size bounds at the current point; the corner shadow's width comes only from
                // ArcShadow growing the bounds by the shadow size.
                ArcSegment arcSegment = new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);
                arcSegment.startAngle = this.currentAngle;
                arcSegment.sweepAngle = f3;
                this.shadows.add(new ArcShadow(arcSegment));
                this.currentAngle = f;
            }
        }
    }

    public static final class LineSegment extends Segment {
        public float x;
        public float y;

        @Override
        public final void applyTransform(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public static final class LineShadow extends Shadow {
        public final LineSegment line;
        public final float startX;
        public final float startY;

        public LineShadow(LineSegment lineSegment, float f, float f2) {
            this.line = lineSegment;
            this.startX = f;
            this.startY = f2;
        }

        /**
         * When both points share an x, the float division gives an infinity and atan returns ±90.
         * Identical points give 0/0, which is NaN.
         */
        public final float getRotationDegrees() {
            return (float) Math.toDegrees(Math.atan((double) ((this.line.y - this.startY) / (this.line.x - this.startX))));
        }

        /**
         * Draws a rectangle as long as the line and i thick, just above the line's axis in its
         * rotated frame, filled with a vertical gradient running from the key colour through the
         * spot colour to the ambient colour. The line's own matrix is rebuilt from the given one
         * on every call. Example: a line from (0, 0) to (30, 40) is 50 long, so the rectangle
         * spans 0 to 50 by -i to 0.
         */
        @Override
        public final void drawShadow(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
            float hypot = (float) Math.hypot((double) (this.line.y - this.startY), (double) (this.line.x - this.startX));
            RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            matrix2.preTranslate(this.startX, this.startY);
            matrix2.preRotate(getRotationDegrees());
            rectF.bottom += (float) i;
            rectF.offset(0.0f, (float) (-i));
            int[] iArr = ShadowPaints.shadowColors;
            iArr[0] = shadowPaints.keyColor;
            iArr[1] = shadowPaints.spotColor;
            iArr[2] = shadowPaints.ambientColor;
            Paint paint = shadowPaints.spotPaint;
            paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, iArr, ShadowPaints.shadowPositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix2);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        }
    }
}
