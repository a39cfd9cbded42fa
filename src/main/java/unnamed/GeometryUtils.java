package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {

    public static final PointF scratchPoint = new PointF();

    /** Returns a new point whose coordinates are the sums of both points' coordinates. */
    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /** Returns value limited to the range from min to max. */
    public static float clamp(float value, float min, float max) {
        // When min exceeds max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Floor modulus of both values truncated to int; the result takes the sign of the divisor.
     */
    public static int floorRemainder(float dividend, float divisor) {
        // Fractions are dropped toward zero first. For -7.9 and 3.2: -7 / 3 is -2, shifted to -3,
        // giving -7 - 3 * -3 = 2. A divisor that truncates to 0 throws ArithmeticException.
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        int sameSign = (x ^ y) >= 0 ? 1 : 0;
        int remainder = x % y;
        return x - y * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float lerp(float start, float end, float fraction) {
        return LinearMath.interpolate(end, start, fraction, start);
    }

    /**
     * Adds the current path, extended by the content's name and resolved to the content,
     * to the results when the matcher accepts the content's name at the given depth.
     */
    public static void collectMatchingPath(ContentPath matcher, int depth, ArrayList results, ContentPath currentPath,
            NamedContent content) {
        if (matcher.resolvesAt(depth, content.getName())) {
            String name = content.getName();
            // Throws NullPointerException for a null path before any copy is made.
            currentPath.getClass();
            ContentPath extendedPath = new ContentPath(currentPath);
            extendedPath.keys.add(name);
            // The content is set on a separate copy, so extendedPath itself carries no resolved
            // content.
            ContentPath resolvedPath = new ContentPath(extendedPath);
            resolvedPath.resolvedContent = content;
            results.add(resolvedPath);
        }

    }
}
