/*
 * Holds one path segment as three mutable PointF values: two control points and a vertex. The
 * no-argument constructor allocates three new points at (0,0). The three-argument constructor
 * keeps the caller's objects, so later edits to them show through here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class BezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public BezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override // java.lang.Object
    @SuppressLint({"DefaultLocale"})
    public final String toString() {
        // Prints the vertex first, each value with two decimals in the default locale. A vertex of
        // (1, 0.5) prints as v=1.00,0.50, and a locale with a comma decimal mark prints commas
        // instead.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }

    public BezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
