/*
 * Builds a closed four-point outline inside the given rectangle. It runs down the left edge, steps
 * right and inward by the insets, climbs back up, and closes. The path and its computed bounds are
 * then handed to the PathShape base.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowPathShape extends PathShape {
    public ArrowPathShape(RectF rect) {
        super(rect);
        Intrinsics.checkNotNullParameter(rect, "rect");
        Path path = new Path();
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.left + horizontalInset, rect.bottom - verticalInset);
        path.lineTo(rect.left + horizontalInset, rect.top + verticalInset);
        path.close();
        setPath(path, PathShape.boundsOf(path));
    }
}
